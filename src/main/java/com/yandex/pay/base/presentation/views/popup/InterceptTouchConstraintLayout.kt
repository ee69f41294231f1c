/*
 * Lets an owner observe touch events as this layout decides whether to intercept them, without
 * changing that decision, because the default result is always returned.
 */
package com.yandex.pay.base.presentation.views.popup

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

internal class InterceptTouchConstraintLayout : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

    private var interceptTouchListener: ((MotionEvent?) -> Unit)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        interceptTouchListener?.invoke(ev)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    fun setInterceptTouchListener(onListen: (MotionEvent?) -> Unit) {
        interceptTouchListener = onListen
    }
}
