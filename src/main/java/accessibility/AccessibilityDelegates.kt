package accessibility

import android.widget.Button
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Node-info set-ups that views hand to the accessibility delegate helper (glide d_2.d1). */
object AccessibilityDelegates {
    /** Announced as an enabled button that is not checked. */
    @JvmField
    val ButtonEnabledUncheckedDelegate: (AccessibilityNodeInfoCompat) -> Unit = { info ->
        info.className = Button::class.java.name
        info.isEnabled = true
        info.isChecked = false
    }

    /** Announced as a disabled button that is not checked. */
    @JvmField
    val ButtonDisabledUncheckedDelegate: (AccessibilityNodeInfoCompat) -> Unit = { info ->
        info.className = Button::class.java.name
        info.isEnabled = false
        info.isChecked = false
    }

    /** Announced as an enabled button that is checked. */
    @JvmField
    val ButtonEnabledCheckedDelegate: (AccessibilityNodeInfoCompat) -> Unit = { info ->
        info.className = Button::class.java.name
        info.isEnabled = true
        info.isChecked = true
    }
}
