package yg

/** A bank's logo: its image, or none. */
data class BankLogo(@JvmField val image: BankLogoImage?)

/** A logo image, by its address. */
data class BankLogoImage(@JvmField val url: String)
