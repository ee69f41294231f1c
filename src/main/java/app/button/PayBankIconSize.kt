package app.button

/** The card network icon's size beside the card number: two dimension resources. */
class PayBankIconSize(private val bankIconWidthRes: Int, private val bankIconHeightRes: Int) {
    fun getBankIconWidthRes(): Int = bankIconWidthRes
    fun getBankIconHeightRes(): Int = bankIconHeightRes
}
