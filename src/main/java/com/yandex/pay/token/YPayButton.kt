package com.yandex.pay.token

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.pager.DispatchRunnable
import io.lorlavex.acrostretch.R

/**
 * The pay button a merchant lays out. [configurationListener] is the payment session it is bound
 * to; a button laid out narrower than its minimum width [t] (px) logs that once it has its size.
 */
class YPayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField
    val t: Number = resources.getDimensionPixelSize(R.dimen.ypay_pay_button_min_width)

    var configurationListener: Any? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w < t.toInt()) {
            post(DispatchRunnable(this, 12))
        }
    }
}
