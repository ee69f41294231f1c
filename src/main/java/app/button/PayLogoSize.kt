package app.button

/**
 * The logo's size: as a drawable beside the title (two dimension resources), and as the logo view's
 * share of the button (primary: of its height, secondary: of its width).
 */
class PayLogoSize(
    private val logoWidthRes: Int,
    private val logoHeightRes: Int,
    private val primaryRatio: Float,
    private val secondaryRatio: Float,
) {
    fun getLogoWidthRes(): Int = logoWidthRes
    fun getLogoHeightRes(): Int = logoHeightRes
    fun getPrimaryRatio(): Float = primaryRatio
    fun getSecondaryRatio(): Float = secondaryRatio
}
