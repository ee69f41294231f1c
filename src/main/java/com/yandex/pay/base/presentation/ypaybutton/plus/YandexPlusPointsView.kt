/*
 * Shows a card holding a single text label and keeps the card visible only while that text has
 * non-whitespace content. The init block inflates the layout, wraps the required text view in a
 * binding and styles the card from dimension resources. It then listens for text changes to check
 * visibility again.
 */
package com.yandex.pay.base.presentation.ypaybutton.plus

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import io.lorlavex.acrostretch.R
import m2.i_2
import androidx.cardview.widget.CardView
import app.viewbinding.FrameLabelBinding
import views.ViewFinder

class YandexPlusPointsView : CardView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    private val binding: FrameLabelBinding

    private val plusIcon: Drawable?

    init {
        LayoutInflater.from(context).inflate(R.layout.ypay_view_plus_points, this)
        val plusText = ViewFinder.findChildViewById(R.id.plus_text, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.plus_text)
            )
        binding = FrameLabelBinding(this, plusText, 1)

        // When a drawable is returned, its bounds are set to its intrinsic size; a null result
        // leaves plusIcon null.
        plusIcon = ViewFinder.getDrawable(R.drawable.ypay_ic_plus_11, this)?.apply {
            setBounds(
                0,
                0,
                intrinsicWidth,
                intrinsicHeight
            )
        }

        clipToPadding = true
        radius = resources.getDimension(R.dimen.ypay_plus_points_view_radius)
        elevation = resources.getDimension(R.dimen.ypay_plus_points_view_elevation)
        // CardView keeps the content padding and lets its delegate recompute its own padding (with
        // compat padding, the shadow's, each side rounded up)
        setContentPadding(
            resources.getDimension(R.dimen.ypay_plus_points_view_horizontal_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_vertical_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_horizontal_padding).toInt(),
            resources.getDimension(R.dimen.ypay_plus_points_view_vertical_padding).toInt(),
        )
        setCardBackgroundColor(i_2.a(resources, R.color.ypay_static_white, context.theme))
        // Visibility is only checked again after a text change, so the card keeps its inflated
        // visibility until text is first set.
        binding.textView.addTextChangedListener { checkVisibility() }
    }

    private fun checkVisibility() {
        // isBlank treats whitespace as empty: the text "  " hides the card, while "120" shows it.
        visibility = if (binding.textView.text.isBlank()) GONE else VISIBLE
    }
}
