@file:JvmName("InputValidation")

package validation

import android.util.Log

/** Logs that an entered value was rejected; only its length is logged, never the value. */
fun String.reportInvalid() {
    Log.w("InputValidation", "Invalid input of $length characters")
}
