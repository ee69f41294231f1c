package app.payment

import android.telephony.PhoneNumberUtils
import java.util.Locale

/** A phone number as the screens show it: formatted for the device's country, or as it is. */
fun String.formatForUi(): String = PhoneNumberUtils.formatNumber(this, Locale.getDefault().country) ?: this
