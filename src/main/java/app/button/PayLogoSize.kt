package app.button

import app.text.getLogoWidthRes as getLogoWidthResOf
import app.text.getLogoHeightRes as getLogoHeightResOf
import app.text.getPrimaryRatio as getPrimaryRatioOf
import app.text.getSecondaryRatio as getSecondaryRatioOf

/**
 * The logo's size, by the codes 1 to 5 of the size logo tables: as a drawable beside the title
 * (two dimension resources), and as the logo view's share of the button (primary: of its height,
 * secondary: of its width).
 */
enum class PayLogoSize {
    MIN, SMALL, MEDIUM, LARGE, MAX;

    fun getLogoWidthRes(): Int = getLogoWidthResOf(ordinal + 1)
    fun getLogoHeightRes(): Int = getLogoHeightResOf(ordinal + 1)
    fun getPrimaryRatio(): Float = getPrimaryRatioOf(ordinal + 1)
    fun getSecondaryRatio(): Float = getSecondaryRatioOf(ordinal + 1)
}
