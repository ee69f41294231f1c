package app.button

import app.text.getBankIconWidthRes as getBankIconWidthResOf
import app.text.getBankIconHeightRes as getBankIconHeightResOf

/** The card network icon's size beside the card number, by the codes 1 to 3 of EnumUtils' size tables. */
enum class PayBankIconSize {
    SMALL, MEDIUM, LARGE;

    fun getBankIconWidthRes(): Int = getBankIconWidthResOf(ordinal + 1)
    fun getBankIconHeightRes(): Int = getBankIconHeightResOf(ordinal + 1)
}
