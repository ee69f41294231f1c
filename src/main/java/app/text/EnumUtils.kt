/*
 * Maps 1-based integer codes to names, dimension resource IDs, ratios and package strings, and
 * parses one variant name back to its code. It also holds string-building helpers, small integer
 * arithmetic, a routine that removes a view or changes its visibility, and helpers that throw
 * ClassCastException. The functions are independent of one another and share no state beyond the
 * allValues field. Most name lookups turn an unknown code into the string "null", while the
 * resource, ratio and browser lookups and two name lookups throw.
 */
@file:JvmName("EnumUtils")

package app.text

import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.facebook.react.bridge.ReactContext
import io.lorlavex.acrostretch.R
import kotlin.jvm.internal.p_2
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import util.HashUtils

    /**
     * Each size code from 1 to 5 selects a dimension resource ID, and any other code, including 0,
     * throws NullPointerException instead of returning a default. getLogoHeightRes accepts the
     * same range, so the two can be paired.
     */
    fun getLogoWidthRes(size: Int): Int = when (size) {
        1 -> R.dimen.ypay_logo_width_min
        2 -> R.dimen.ypay_logo_width_small
        3 -> R.dimen.ypay_logo_width_medium
        4 -> R.dimen.ypay_logo_width_large
        5 -> R.dimen.ypay_logo_width_max
        else -> throw NullPointerException()
    }

    /**
     * An unknown code returns the four-letter string "null", not a Kotlin null, so a caller cannot
     * detect a bad code by checking for null.
     */
    fun getOperationName(operation: Int): String = when (operation) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }

    /**
     * Codes 1 and 2 each give a package name string. getBrowserIndex maps the same two codes in
     * reverse order, 1 to 1 and 2 to 0.
     */
    fun getBrowserPackage(browser: Int): String = when (browser) {
        1 -> "com.yandex.browser"
        2 -> "com.android.chrome"
        else -> throw NullPointerException()
    }

    /**
     * This is the inverse of getPaymentScreenVariantName: "RETURN_ON_PAYMENT_SCREEN_VARIANT" gives
     * 2, which maps back to the same name. Matching is exact and case-sensitive, and a null name
     * and an unrecognized name throw different exceptions.
     */
    fun parsePaymentScreenVariant(name: String?): Int = when (name) {
        null -> throw NullPointerException("Name is null")
        "DEFAULT_VARIANT" -> 1
        "RETURN_ON_PAYMENT_SCREEN_VARIANT" -> 2
        "CONTINUOUS_PAYMENT_FLOW_VARIANT" -> 3
        else -> throw IllegalArgumentException(
            "No enum constant com.yandex.pay.base.core.models.experiments.PaymentScreenExperiment.$name"
        )
    }

    fun getSourceTypeName(type: Int): String = when (type) {
        1 -> "NATIVE"
        2 -> "BROWSER"
        3 -> "WEBVIEW"
        else -> "null"
    }

    /**
     * Variant codes 1 to 5 each pick a fixed fraction, and getSecondaryRatio takes the same codes.
     * For example, variant 1 yields 0.75 here and 0.52 there, and other codes throw.
     */
    fun getPrimaryRatio(variant: Int): Float = when (variant) {
        1 -> 0.75f
        2 -> 0.53f
        3 -> 0.38f
        4 -> 0.43f
        5 -> 0.5f
        else -> throw NullPointerException()
    }

    fun getInputStateName(state: Int): String = when (state) {
        1 -> "EMPTY"
        2 -> "INVALID"
        else -> "null"
    }

    fun getContentStateName(state: Int): String = when (state) {
        1 -> "LOADING"
        2 -> "MESSAGE"
        3 -> "PERSONALIZED"
        else -> "null"
    }

    fun getVisibilityName(visibility: Int): String = when (visibility) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }

    fun getSecondaryRatio(variant: Int): Float = when (variant) {
        1 -> 0.52f
        2 -> 0.35f
        3 -> 0.25f
        4 -> 0.23f
        5 -> 0.28f
        else -> throw NullPointerException()
    }

    var allValues: IntArray? = null

    fun getKotlinType(
        type: Class<*>,
        arguments: String
    ): KType = Reflection.typeOf(p_2(type, arguments).a)

    fun getBankIconHeightRes(size: Int): Int = when (size) {
        1 -> R.dimen.ypay_bank_icon_height_small
        2 -> R.dimen.ypay_bank_icon_height_medium
        3 -> R.dimen.ypay_bank_icon_height_large
        else -> throw NullPointerException()
    }

    fun getLoadStageName(stage: Int): String = when (stage) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }

    /**
     * Code 1 removes the view from its parent, but only when that parent is a ViewGroup; otherwise
     * nothing happens. Codes 2, 3 and 4 set View.VISIBLE (0), GONE (8) and INVISIBLE (4). Code 0
     * throws, and codes above 4 return with no effect. Each branch logs first when FragmentManager
     * verbose logging (level 2) is on.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    fun applyOperationToView(op: Int, view: View) {
        if (op == 0) {
            throw NullPointerException()
        }
        // Subtracting one shifts the 1-based code onto branch keys 0 to 3.
        when (op - 1) {
            0 -> {
                val parent = view.parent
                val container = parent as? ViewGroup
                if (container != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " +
                                container
                        )
                    }
                    container.removeView(view)
                }
            }

            1 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view " + view + " to VISIBLE"
                    )
                }
                view.visibility = 0
            }

            2 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view " + view + " to GONE"
                    )
                }
                view.visibility = 8
            }

            3 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view " + view + " to INVISIBLE"
                    )
                }
                view.visibility = 4
            }

            else -> {
                return
            }
        }
    }

    fun buildValues(): IntArray = HashUtils.values(21)

    fun getLogoHeightRes(size: Int): Int = when (size) {
        1 -> R.dimen.ypay_logo_height_min
        2 -> R.dimen.ypay_logo_height_small
        3 -> R.dimen.ypay_logo_height_medium
        4 -> R.dimen.ypay_logo_height_large
        5 -> R.dimen.ypay_logo_height_max
        else -> throw NullPointerException()
    }

    fun getBankIconWidthRes(size: Int): Int = when (size) {
        1 -> R.dimen.ypay_bank_icon_width_small
        2 -> R.dimen.ypay_bank_icon_width_medium
        3 -> R.dimen.ypay_bank_icon_width_large
        else -> throw NullPointerException()
    }

    /**
     * This shares its table with getValidationErrorName, except that an unknown code returns
     * "null" here while the other function throws.
     */
    fun getInvalidInputName(error: Int): String = when (error) {
        1 -> "INVALID_EMAIL"
        2 -> "INVALID_PHONE"
        3 -> "UNKNOWN"
        else -> "null"
    }

    fun getValidationErrorName(error: Int): String = when (error) {
        1 -> "INVALID_EMAIL"
        2 -> "INVALID_PHONE"
        3 -> "UNKNOWN"
        else -> throw NullPointerException()
    }

    fun getBrowserIndex(browser: Int): Int = when (browser) {
        1 -> 1
        2 -> 0
        else -> throw NullPointerException()
    }

    /**
     * This uses the same table as getPaymentVariantName, but an unknown code gives "null" here
     * instead of throwing.
     */
    fun getPaymentScreenVariantName(variant: Int): String = when (variant) {
        1 -> "DEFAULT_VARIANT"
        2 -> "RETURN_ON_PAYMENT_SCREEN_VARIANT"
        3 -> "CONTINUOUS_PAYMENT_FLOW_VARIANT"
        else -> "null"
    }

    fun getPaymentVariantName(variant: Int): String = when (variant) {
        1 -> "DEFAULT_VARIANT"
        2 -> "RETURN_ON_PAYMENT_SCREEN_VARIANT"
        3 -> "CONTINUOUS_PAYMENT_FLOW_VARIANT"
        else -> throw NullPointerException()
    }

    fun getDecodeStateName(state: Int): String = when (state) {
        1 -> "INITIALIZE"
        2 -> "SWITCH_TO_SOURCE_SERVICE"
        3 -> "DECODE_DATA"
        else -> "null"
    }

    fun createCacheEntry(
        id: Long,
        stateHolder: Any?
    ): Pair<Long, Any?> = Pair(id, stateHolder)

    /**
     * Int.hashCode() returns the value itself, so the result is (hash + increment) * multiplier
     * with silent 32-bit wraparound. For example, hash 5, increment 3 and multiplier 31 give 248.
     */
    fun combineHash(
        hash: Int,
        increment: Int,
        multiplier: Int
    ): Int = (hash.hashCode() + increment) * multiplier

    /**
     * Multiplying before dividing makes the truncating integer division lose less. For example,
     * value 7, scale 3, factor 2 and offset 1 give 21 / 2 = 10, plus 1 = 11. A factor of 0 throws
     * ArithmeticException, and a large product can overflow.
     */
    fun scaleAndOffset(
        value: Int,
        scale: Int,
        factor: Int,
        offset: Int
    ): Int = value * scale / factor + offset

    /**
     * The lambda form resolves to the standard-library buildString, not to the three-string member
     * of the same name, and the Uri is appended through its toString.
     */
    fun concatUri(
        prefix: String,
        value: Uri
    ): String = buildString {
        append(prefix)
        append(value)
    }

    fun concatFragment(
        prefix: String,
        value: Fragment,
        suffix: String
    ): String = buildString {
        append(prefix)
        append(value)
        append(suffix)
    }

    fun concatThree(first: String, second: String, third: String): String = buildString {
        append(first)
        append(second)
        append(third)
    }

    /**
     * This appends to the caller's builder, so the returned string includes whatever it already
     * held. A builder holding "w=" with 12 and 'p' returns "w=12p" and keeps that content
     * afterwards.
     */
    fun appendIntChar(
        builder: StringBuilder,
        value: Int,
        suffix: Char
    ): String = builder.append(value).append(suffix).toString()

    fun appendLongString(
        builder: StringBuilder,
        value: Long,
        suffix: String
    ): String = builder.append(value).append(suffix).toString()

    fun appendStrings(
        builder: StringBuilder,
        prefix: String,
        value: String
    ): String = builder.append(prefix).append(value).toString()

    /**
     * Returning the builder instead of a String lets the caller keep appending. Prefix "a", index
     * 3, separator ":", value 7 and suffix ";" yield "a3:7;".
     */
    fun buildIndexedString(
        prefix: String,
        index: Int,
        separator: String,
        value: Int,
        suffix: String
    ): StringBuilder {
        val builder = StringBuilder(prefix).append(index).append(separator)
        return builder.append(value).append(suffix)
    }

    fun buildString(first: String, second: String, third: String): StringBuilder =
        StringBuilder(first).append(second).append(third)

    // Any non-null context fails, as a failed cast would
    fun checkContext(context: ReactContext?) {
        if (context != null) {
            throw ClassCastException()
        }
    }

    /**
     * This throws whatever the argument is, so a call never returns normally.
     */
    fun throwCast(value: Any?) {
        throw ClassCastException()
    }
