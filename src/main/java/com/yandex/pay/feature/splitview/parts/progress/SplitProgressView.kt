/*
 * A ConstraintLayout that, once constructed, holds one horizontal Flow helper sized to fill it.
 * The Flow chains the views it references across the width, with a fixed gap taken from a
 * dimension resource. Both the container and the helper get generated ids, since the layout tracks
 * its children by id.
 */
package com.yandex.pay.feature.splitview.parts.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import io.lorlavex.acrostretch.R
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import splitpalette.PaymentStatus
import splitpalette.SplitProgressPalette
import views.ViewFinder

class SplitProgressView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    init {
        val flow = Flow(context)

        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.ypay_grid_6)
        val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.ypay_grid_60)
        getDefaultPalette()

        // A view built in code or inflated without an id has NO_ID, so one is generated; an id set
        // in XML is kept.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        flow.apply {
            id = View.generateViewId()
            setHorizontalGap(horizontalPadding)
            setOrientation(Flow.HORIZONTAL)
            // With CHAIN_SPREAD_INSIDE the first and last referenced views sit at the edges, and
            // the remaining space is spread between the rest.
            setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
            layoutParams = ConstraintParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        addView(flow)
    }

    /**
     * Maps each payment status to a colour resolved against this view; COMING and CANCELED share
     * one colour.
     */
    @Suppress("MagicNumber")
    private fun getDefaultPalette(): SplitProgressPalette = SplitProgressPalette(
        mapOf(
            PaymentStatus.COMING to ViewFinder.getColor(R.color.ypay_default_200, this),
            PaymentStatus.PAID to ViewFinder.getColor(R.color.ypay_color_4_200, this),
            PaymentStatus.EXPECTED to ViewFinder.getColor(R.color.ypay_color_4_400, this),
            PaymentStatus.CANCELED to ViewFinder.getColor(R.color.ypay_default_200, this),
            PaymentStatus.FAILED to ViewFinder.getColor(R.color.ypay_color_1_400, this),
        ),
    )
}
