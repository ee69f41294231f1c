/*
 * Displays a points summary whose look is chosen by assigning state. Construction inflates the
 * layout, checks that each required child exists and wraps them in a binding. The state setter
 * then only switches visibility and text on that binding, so assigning state is the sole way to
 * change what is shown.
 */
package com.yandex.pay.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.lorlavex.acrostretch.R

import views.ViewFinder as ViewUtils

import app.viewbinding.PlusViewBinding

import plus.PlusState

class PlusView : ConstraintLayout {

    private val binding: PlusViewBinding

    /**
     * The initializer does not run the setter, so until the first assignment the children show
     * whatever the layout file defines, not the DEFAULT state.
     */
    var state: PlusState = PlusState.DEFAULT
        set(value) {
            field = value

            val points = value.points

            when (value.kind) {
                // getQuantityString picks the plural form that fits points and also formats points
                // into it, so 1 and 5 may get different word forms.
                PlusState.Kind.SPENDING -> {
                    (binding.container as LinearLayout).visibility = View.VISIBLE
                    (binding.thirdView as TextView).text =
                        resources.getQuantityString(R.plurals.ypay_plus_points, points, points)
                    (binding.fourthView as TextView).visibility = View.VISIBLE
                    (binding.secondView as TextView).visibility = View.GONE
                }
                // Same text as SPENDING but followed by a period, and secondView is shown as well.
                PlusState.Kind.CASHBACK -> {
                    (binding.container as LinearLayout).visibility = View.VISIBLE
                    (binding.thirdView as TextView).text =
                        String.format("%s.", resources.getQuantityString(R.plurals.ypay_plus_points, points, points))
                    (binding.fourthView as TextView).visibility = View.VISIBLE
                    (binding.secondView as TextView).visibility = View.VISIBLE
                }
                // Points are ignored here; the limit message replaces the count.
                PlusState.Kind.DAILY_LIMIT -> {
                    (binding.container as LinearLayout).visibility = View.VISIBLE

                    (binding.thirdView as TextView).text =
                        context.getString(R.string.ypay_payment_plus_points_limit_reached)
                    (binding.fourthView as TextView).visibility = View.GONE
                    (binding.secondView as TextView).visibility = View.GONE
                }
                // Only the container is hidden and the children stay as the previous kind left
                // them, which is harmless because every visible kind resets all three.
                PlusState.Kind.NONE -> {
                    (binding.container as LinearLayout).visibility = View.GONE
                }
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

    init {
        // Inflated with attachToRoot false and then added by hand, so view is the layout's own
        // root rather than this, and all lookups start from it.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ypay_view_basement_plus, this, false)
        addView(view)

        // Every view of the layout is required; the first missing one is reported by its resource name.
        binding = run {
            // missingId is set before each lookup, so falling out of any level of the nesting
            // leaves it on the ID that failed.
            var missingId = R.id.ypay_image_arrow_navigation
            val arrowNavigation = ViewUtils.findChildViewById(R.id.ypay_image_arrow_navigation, view) as ImageView?
            if (arrowNavigation != null) {
                missingId = R.id.ypay_image_plus
                val imagePlus = ViewUtils.findChildViewById(R.id.ypay_image_plus, view) as ImageView?
                if (imagePlus != null) {
                    missingId = R.id.ypay_plus_point_return_why
                    val pointReturnWhy = ViewUtils.findChildViewById(R.id.ypay_plus_point_return_why, view) as TextView?
                    if (pointReturnWhy != null) {
                        missingId = R.id.ypay_plus_points_return
                        val pointsReturn = ViewUtils.findChildViewById(R.id.ypay_plus_points_return, view) as TextView?
                        if (pointsReturn != null) {
                            missingId = R.id.ypay_title_return
                            val titleReturn = ViewUtils.findChildViewById(R.id.ypay_title_return, view) as TextView?
                            if (titleReturn != null) {
                                // Reached only when all five children were found; the root is cast
                                // to LinearLayout, so the layout root must be one.
                                return@run PlusViewBinding(
                                    view as LinearLayout,
                                    arrowNavigation,
                                    imagePlus,
                                    pointReturnWhy,
                                    pointsReturn,
                                    titleReturn,
                                    2
                                )
                            }
                        }
                    }
                }
            }
            // Thrown from init, so a layout lacking any of these IDs makes the constructor itself
            // fail.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
