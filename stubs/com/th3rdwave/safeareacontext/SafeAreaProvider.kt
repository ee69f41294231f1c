package com.th3rdwave.safeareacontext

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.views.view.ReactViewGroup

/**
 * Stand-in for the safe-area React Native library's provider view (not a dependency here): when the
 * window's insets (system bars and cutout) it is given change, it hands them and its frame, in dp,
 * to the handler its view manager set.
 */
open class SafeAreaProvider(context: Context) : ReactViewGroup(context) {
    private var onInsetsChange: ((SafeAreaProvider, EdgeInsets, Rect) -> Unit)? = null
    private var lastInsets: EdgeInsets? = null

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
            val density = resources.displayMetrics.density
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            val insets = EdgeInsets(bars.top / density, bars.right / density, bars.bottom / density, bars.left / density)
            if (insets != lastInsets) {
                lastInsets = insets
                onInsetsChange?.invoke(this, insets, Rect(left / density, top / density, width / density, height / density))
            }
            windowInsets
        }
    }

    fun setOnInsetsChangeHandler(handler: (SafeAreaProvider, EdgeInsets, Rect) -> Unit) {
        onInsetsChange = handler
    }
}
