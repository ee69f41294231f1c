/*
 * Draws a horizontal bar filled from the left in proportion to progress over maxProgress. Both
 * values start from styled attributes and can be changed by the setters, which call the overridden
 * invalidate. That override and onMeasure recompute the rectangles and gradient through
 * updateBounds, and onDraw only paints what those fields hold. Only progress is kept in saved
 * instance state.
 */
package com.yandex.pay.core.widgets.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import io.lorlavex.acrostretch.R

import app.theme.ThemeAttributes

import views.ViewFinder as ViewUtils

import widgets.RoundOutlineProvider
import state.SavedState

/**
 * View for displaying yandex plus point progress view
 *
 * To set up the view use either the styled attributes
 * (the initial maximum progress value and the initial progress value)
 *
 * or
 *
 * [setMaxProgress] - to define the maximum progress value
 * [setProgress] - to set the view progress value
 */
class YandexPlusPointsProgressView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0, 0) {

    /**
     * Defaults to 3000 when the attribute is absent; zero gives an empty bar instead of a division
     * by zero.
     */
    private var maxProgress = 0

    private var progress = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = true
    }

    var backgroundRect: RectF? = null
    var progressRect: RectF? = null
    var progressGradient: LinearGradient? = null

    var progressWidth = 0f

    init {
        context.obtainStyledAttributes(attrs, ThemeAttributes.buttonAttrs, 0, 0).apply {
            try {
                maxProgress = getInt(0, 3000)
            } finally {
                recycle()
            }
        }

        context.obtainStyledAttributes(attrs, ThemeAttributes.buttonAttrs, 0, 0).apply {
            try {
                progress = getInt(1, 0)
            } finally {
                recycle()
            }
        }
    }

    fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = maxProgress
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    private fun updateBounds(w: Int, h: Int) {
        outlineProvider = RoundOutlineProvider(h / 2)

        // Integer percentage first, then scaled to the padded width: progress 1500 of 3000 on 220
        // px with 10 px padding each side gives 50 * 200 / 100 = 100 px, while progress 1 of 3000
        // truncates to 0%.
        progressWidth =
            if (maxProgress == 0) 0f else ((progress * 100 / maxProgress).toFloat() * (w - paddingRight - paddingLeft) / 100)

        val filledWidth = w - paddingRight
        val left = paddingLeft.toFloat()
        val height = h

        backgroundRect = RectF(
            left,
            height.toFloat() - paddingBottom,
            filledWidth.toFloat(),
            paddingTop.toFloat()
        )

        progressRect = RectF(
            progressWidth + left,
            height.toFloat() - paddingBottom,
            filledWidth.toFloat(),
            paddingTop.toFloat()
        )

        // The gradient ends at progressWidth, so its colors span only the filled part; CLAMP
        // extends the last color beyond it.
        progressGradient = LinearGradient(
            paddingLeft.toFloat(),
            paddingBottom.toFloat(),
            progressWidth,
            height.toFloat() - paddingTop,
            resources.getIntArray(R.array.ypay_linear_gradient_plus_glyph),
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Order matters: the gradient is painted over the whole track first, then the flat color
     * covers everything right of progressWidth, leaving the gradient visible only on the filled
     * part.
     */
    override fun onDraw(canvas: Canvas) {
        with(paint) {
            backgroundRect?.let {
                shader = progressGradient
                canvas.drawRect(it, this)
            }

            progressRect?.let {
                shader = null
                color = ViewUtils.getColor(R.color.ypay_default_50, this@YandexPlusPointsProgressView)
                canvas.drawRect(it, this)
            }
        }
    }

    /**
     * Only progress is restored; maxProgress comes from the styled attributes again when the view
     * is recreated.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            progress = state.progress
        }

        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        var state: Parcelable? = super.onSaveInstanceState()

        if (state != null) {
            state = SavedState(state).apply {
                progress = this@YandexPlusPointsProgressView.progress
            }
        }

        return state
    }

    /**
     * Every redraw request recomputes geometry from the last measured size, so the setters take
     * effect without a new layout pass; before the first measure both sizes are 0.
     */
    override fun invalidate() {
        updateBounds(measuredWidth, measuredHeight)
        super.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, widthHeight: Int) {
        // Sizes are taken from the specs without checking their modes, and bounds are computed
        // before super.onMeasure records the measured dimensions.
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(widthHeight)

        updateBounds(w, h)

        super.onMeasure(widthMeasureSpec, widthHeight)
    }
}
