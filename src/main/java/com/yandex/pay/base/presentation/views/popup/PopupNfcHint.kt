package com.yandex.pay.base.presentation.views.popup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.h1_2
import io.lorlavex.acrostretch.R
import tp.ViewFinder
import ui.animation.HintHidingListener
import ui.animation.EmptyAnimatorListener

internal class PopupNfcHint : h1_2 {

    /**
     * This flag is cleared by the first successful hide and is never set back. After that, hide
     * always returns false, even after another show.
     */
    private var dismissable = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        background = ViewFinder.drawable(R.drawable.ypay_ic_nfc_popup_hint, this)
        text = context.resources.getString(R.string.ypay_nfc_popup_hint)
        setTextColor(ViewFinder.color(R.color.ypay_text_primary_dark, this))
        visibility = GONE
        gravity = Gravity.CENTER
        setPadding(0, 0, 0, 20)
    }

    fun show() {
        // Alpha is reset so every show fades from 0 to 1 over 400 ms, even if the view was still
        // partly visible.
        alpha = 0F
        visibility = VISIBLE
        animate().alpha(1F).setDuration(200 * 2L).setListener(EmptyAnimatorListener())
        isClickable = true
    }

    /**
     * Returns true only when it started the fade-out, which requires the hint to be visible and
     * not already dismissed.
     */
    fun hide(): Boolean =
        if (visibility == VISIBLE && dismissable) {
            dismissable = false
            animate().alpha(0F).setDuration(200 * 2L)
                .setListener(HintHidingListener(this))
            true
        } else {
            false
        }
}
