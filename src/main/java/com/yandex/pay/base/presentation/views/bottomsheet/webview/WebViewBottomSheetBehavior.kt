/*
 * A bottom-sheet behavior that, while preventUpwardDrag is true, declines to intercept upward
 * finger moves, leaving them to the child view such as a scrolling web page. Downward moves and
 * all other events still go to the standard behavior.
 */
package com.yandex.pay.base.presentation.views.bottomsheet.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class WebViewBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * Checked on every intercepted event, so it can be toggled mid-gesture.
     */
    @JvmField var preventUpwardDrag = false

    /** Set when the web view it drives leaves its window. */
    @JvmField var detached = false

    /**
     * Y of the previous down or move event. It is only updated while preventUpwardDrag is true, so
     * turning the flag on mid-gesture compares the first move with an older value.
     */
    var lastTouchY = 0f

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    constructor() : super()

    // While preventUpwardDrag is set, upward moves are not handled by the sheet.
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        if (preventUpwardDrag) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    // A positive difference means the finger moved up: from 500 to 480 gives 20,
                    // so the move is not intercepted. A move from 480 to 500, or one with no
                    // change, falls through to the base behavior.
                    if (lastTouchY - event.y > 0) {
                        lastTouchY = event.y
                        return false
                    }
                    lastTouchY = event.y
                }
            }
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
