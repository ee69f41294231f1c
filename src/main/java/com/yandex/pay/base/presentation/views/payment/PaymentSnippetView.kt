/*
 * Inflates the payment snippet layout into itself, checks that every expected child is present,
 * and leaves the view in a loading look. In that look the shimmer is requested visible, while the
 * icon, text and chevron are requested gone and the label is hidden. All work happens once in the
 * init block, and the class keeps no reference to the looked-up views, so any later change must
 * find them again.
 */
package com.yandex.pay.base.presentation.views.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import io.lorlavex.acrostretch.R
import navigation.GraphNavigator
import views.ViewFinder

internal class PaymentSnippetView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

    init {
        // Passing this as the root attaches the inflated children directly to this layout, which
        // the lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.ypay_view_payment_snippet, this)

        // Every child of the inflated layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // The Flow and the three shimmer placeholders are looked up only so that a missing one
        // throws; their results are discarded.
        ViewFinder.findChildViewById(R.id.textFlow, this) as Flow? ?: missingView(R.id.textFlow)
        val chevronView = ViewFinder.findChildViewById(R.id.ypay_accessory_image, this) as ImageView?
            ?: missingView(R.id.ypay_accessory_image)
        val imageView = ViewFinder.findChildViewById(R.id.ypay_icon, this) as ImageView?
            ?: missingView(R.id.ypay_icon)
        val labelView = ViewFinder.findChildViewById(R.id.ypay_label, this) as TextView?
            ?: missingView(R.id.ypay_label)
        val shimmerView = ViewFinder.findChildViewById(R.id.ypay_shimmer, this) as ShimmerFrameLayout?
            ?: missingView(R.id.ypay_shimmer)
        ViewFinder.findChildViewById(R.id.ypay_shimmer_icon, this) ?: missingView(R.id.ypay_shimmer_icon)
        ViewFinder.findChildViewById(R.id.ypay_shimmer_label, this) ?: missingView(R.id.ypay_shimmer_label)
        ViewFinder.findChildViewById(R.id.ypay_shimmer_text, this) ?: missingView(R.id.ypay_shimmer_text)
        val textView = ViewFinder.findChildViewById(R.id.ypay_text, this) as TextView?
            ?: missingView(R.id.ypay_text)

        // Only top and bottom get the grid dimension, truncated to whole pixels, and the
        // horizontal padding is set to zero.
        ViewFinder.getDimension(R.dimen.ypay_grid_16, context).toInt().let { padding ->
            setPadding(0, padding, 0, padding)
        }

        ViewFinder.hide(labelView)

        GraphNavigator.animateVisibility(shimmerView, true, 200L, VISIBLE)
        GraphNavigator.animateVisibility(imageView, false, 200L, GONE)
        GraphNavigator.animateVisibility(textView, false, 200L, GONE)
        GraphNavigator.animateVisibility(chevronView, false, 200L, GONE)
    }
}
