/*
 * Shows a fixed NFC hint text on a drawable background. It starts hidden, fades in on show and
 * fades out on hide.
 */
package com.yandex.pay.base.presentation.views.popup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import io.lorlavex.acrostretch.R
import views.ViewFinder
import ui.animation.HintHidingListener
import ui.animation.EmptyAnimatorListener

internal class PopupNfcHint : AppCompatTextView {

    /**
     * Cleared when a hide starts and set back by HintHidingListener once the fade-out ends, so a
     * hide already running is not started again.
     */
    @JvmField
    var dismissable = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        background = ViewFinder.getDrawable(R.drawable.ypay_ic_nfc_popup_hint, this)
        text = context.resources.getString(R.string.ypay_nfc_popup_hint)
        setTextColor(ViewFinder.getColor(R.color.ypay_text_primary_dark, this))
        visibility = GONE
        gravity = Gravity.CENTER
        // Padding is given in pixels, so the 20 at the bottom does not scale with screen density.
        setPadding(0, 0, 0, 20)
    }

    fun show() {
        // Alpha is set to zero before the view becomes visible so the 400 ms fade starts from
        // transparent; show neither checks nor changes dismissable.
        alpha = 0F
        visibility = VISIBLE
        animate().alpha(1F).setDuration(200 * 2L).setListener(EmptyAnimatorListener())
        isClickable = true
    }

    /**
     * Returns true only when it started a fade-out, that is when the hint is visible and no hide
     * is already running; otherwise nothing changes.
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
