package money

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * An amount given as a decimal string ("1234.5") in [currency], as [locale] writes money. With
 * [withoutZeroPenny] a whole amount is written without its fraction. An amount that is not a number
 * yet (a summary still loading has none) is written as it is.
 */
fun formatAmount(currency: Currency, locale: Locale, amount: String, withoutZeroPenny: Boolean): String {
    val value = amount.toBigDecimalOrNull() ?: return amount
    val format = NumberFormat.getCurrencyInstance(locale)
    format.currency = currency
    val whole = value.signum() == 0 || value.stripTrailingZeros().scale() <= 0
    val digits = if (withoutZeroPenny && whole) 0 else maxOf(currency.defaultFractionDigits, 0)
    format.minimumFractionDigits = digits
    format.maximumFractionDigits = digits
    return format.format(value)
}
