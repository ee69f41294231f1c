/*
 * Shows a fixed background drawable and spins the view nonstop from construction; no code here
 * stops the animator.
 */
package com.yandex.pay.core.widgets.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView

import io.lorlavex.acrostretch.R

import views.ViewFinder as ViewUtils

class BoxLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    init {
        background = ViewUtils.getDrawable(R.drawable.ypay_ic_ellipse_loading, context)

        // One full turn per second at constant speed, restarting at 0 degrees on each cycle.
        ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 1_000
            interpolator = LinearInterpolator()
            start()
        }
    }
}
