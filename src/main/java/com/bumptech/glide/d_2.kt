package com.bumptech.glide

import android.content.Context
import androidx.activity.addCallback
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import sheets.BottomSheetContainerHolder
import com.facebook.infer.annotation.Assertions
import com.facebook.react.uimanager.DisplayMetricsHolder
import com.facebook.react.uimanager.RootView
import com.facebook.react.uimanager.RootViewUtil
import graphics.ColorValue
import java.util.Locale
import kotlin.math.roundToInt
import fragment.ViewBindingDelegate
import timing.Clock
import units.Density

/**
 * Merged helper statics: React Native checks and display metrics, text span setters, size packing,
 * a clock mark, an accessibility set-up and the context's locale.
 */
object d_2 {
    /** The window's display metrics. */
    @JvmStatic
    val c: DisplayMetrics
        get() = DisplayMetricsHolder.getWindowDisplayMetrics()

    /** Returns [value], which must not be null. */
    @JvmStatic
    fun <T> Q(value: T?): T = Assertions.assertNotNull(value)

    /** A width and a height packed in one long, width in the high bits. */
    @JvmStatic
    fun G(width: Int, height: Int): Long =
        (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Background colour over [start, end), unless the colour is unspecified. */
    @JvmStatic
    fun e1(spannable: Spannable, color: Long, start: Int, end: Int) {
        if (color != ColorValue.unspecified) {
            spannable.setSpan(BackgroundColorSpan(ColorValue.toArgb(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Text colour over [start, end), unless the colour is unspecified. */
    @JvmStatic
    fun g1(spannable: Spannable, color: Long, start: Int, end: Int) {
        if (color != ColorValue.unspecified) {
            spannable.setSpan(ForegroundColorSpan(ColorValue.toArgb(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Font size over [start, end): a packed text unit, sp (type 1) in pixels for [density], em
     * (type 2) relative; an unspecified size sets nothing.
     */
    @JvmStatic
    fun h1(spannable: Spannable, fontSize: Long, density: Density, start: Int, end: Int) {
        val value = Float.fromBits((fontSize and 0xffffffffL).toInt())
        when (fontSize and 0xff00000000L) {
            0x100000000L -> spannable.setSpan(
                AbsoluteSizeSpan((value * density.fontScale * density.density).roundToInt(), false),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            0x200000000L -> spannable.setSpan(RelativeSizeSpan(value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Sets a locale span over [start, end). */
    @JvmStatic
    fun l1(spannable: Spannable, localeSpan: Any, start: Int, end: Int) {
        spannable.setSpan(localeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Hands [result] to the screen below [fragment]: the fragment result "REQUEST_KEY" on the
     * fragment's manager, the state under "BUNDLE_RESULT_KEY"; in the bottom sheet (its nav host's
     * parent is the sheet) "CHILD_REQUEST_KEY", which the sheet hands on to the screen below it.
     */
    @JvmStatic
    fun f1(fragment: Fragment, result: app.parcel.ParcelableState) {
        val key = if (fragment.parentFragment?.parentFragment is BottomSheetContainerHolder) "CHILD_REQUEST_KEY" else "REQUEST_KEY"
        fragment.parentFragmentManager.setFragmentResult(key, androidx.core.os.bundleOf("BUNDLE_RESULT_KEY" to result))
    }

    /** Accessibility services announce [view] as a [type] (e.g. a Button). */
    @JvmStatic
    fun c1(view: View, type: Class<*>) {
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = type.name
            }
        }
    }

    /** A locked view is disabled; unlocking enables it again. */
    @JvmStatic
    fun k1(view: View, locked: Boolean) {
        view.isEnabled = !locked
    }

    /** The React root view that holds [view], if any (RootViewUtil.getRootView). */
    @JvmStatic
    fun r0(view: View): RootView? = RootViewUtil.getRootView(view)

    /** A point on the monotonic clock, to time a call from. */
    @JvmStatic
    fun D0(): Clock = Clock()

    /** Accessibility services see [view]'s node info as [block] sets it up. */
    @JvmStatic
    fun d1(view: View, block: (AccessibilityNodeInfoCompat) -> Any?) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                block(info)
            }
        })
    }

    /** The locale [context] is shown in, for formatting amounts. */
    @JvmStatic
    fun i0(context: Context): Locale = context.resources.configuration.locales[0]
    /** [fragment]'s view binding, bound by [binder] from its view and released with it. */
    /** bundleOf(pairs): a Bundle of the key-value pairs. */
    @JvmStatic
    fun S(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun <T : Any> v1(fragment: Fragment, binder: (View) -> T): ViewBindingDelegate<T> = ViewBindingDelegate(fragment, binder)

    /** OnBackPressedDispatcher.addCallback(owner) { }: a back callback while [owner] is started. */
    @JvmStatic
    fun L(dispatcher: androidx.activity.OnBackPressedDispatcher, owner: androidx.lifecycle.LifecycleOwner, onBackPressed: (androidx.activity.OnBackPressedCallback) -> Unit) =
        dispatcher.addCallback(owner, true, onBackPressed)

    /** [digits] spaced one by one, so that accessibility services read them as digits. */
    @JvmStatic
    fun p1(digits: String): String = digits.toList().joinToString(" ")

    /** The string in the SDK's [language], whatever the context's own locale. */
    @JvmStatic
    fun s0(context: Context, language: language.Language, res: Int): String {
        val configuration = android.content.res.Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language.name.lowercase(Locale.ROOT)))
        return context.createConfigurationContext(configuration).getString(res)
    }
}
