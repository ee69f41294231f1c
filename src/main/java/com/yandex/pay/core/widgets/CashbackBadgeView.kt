/*
 * Draws a badge from an inflated image-and-text layout whose title is painted with a two-color
 * gradient. Properties initialize in source order: the binding, then the gradient colors, and then
 * the init block sets elevation, shadow colors and the outline provider, and gradient-paints the
 * layout's own text; assigning text later repaints the gradient on the new value.
 */
package com.yandex.pay.core.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.j2_2

import io.lorlavex.acrostretch.R

import app.viewbinding.FrameTextBinding

import views.ViewFinder

internal class CashbackBadgeView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs, 0, 0
) {

    // Inflates the layout and binds its required children; a missing child fails with its resource name.
    private val binding: FrameTextBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.ypay_badge_plus_points, this, false)
        addView(view)
        // missingId always holds the ID being looked up, so the exception names the first child
        // that was not found.
        var missingId = R.id.ypay_badge_image
        val badgeImage = ViewFinder.findChildViewById(R.id.ypay_badge_image, view) as ImageView?
        if (badgeImage != null) {
            val layout = view as LinearLayout
            missingId = R.id.ypay_badge_text
            val badgeText = ViewFinder.findChildViewById(R.id.ypay_badge_text, view) as TextView?
            if (badgeText != null) {
                return@run FrameTextBinding(layout, badgeImage, layout, badgeText, 3)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The initial empty string is stored without running the setter, so the first gradient comes
     * from the init block instead.
     */
    var text: String = ""
        set(value) {
            field = value
            ViewFinder.applyGradient(binding.titleView, value, gradientColors)
        }

    /**
     * Declared before the init block because initializers and init blocks run in source order, and
     * the init call to applyGradient reads these colors.
     */
    private val gradientColors = intArrayOf(
        context.getColor(R.color.ypay_text_plus_text_start),
        context.getColor(R.color.ypay_text_plus_text_end)
    )

    init {
        elevation = 10f
        // Spot and ambient shadow colors exist only from API 28 (P); older devices keep the
        // default shadow colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineSpotShadowColor = resources.getColor(R.color.ypay_border_icon, null)
            outlineAmbientShadowColor = resources.getColor(R.color.ypay_border_icon, null)
        }
        outlineProvider = j2_2(3)
        ViewFinder.applyGradient(binding.titleView, binding.titleView.text, gradientColors)
    }
}
