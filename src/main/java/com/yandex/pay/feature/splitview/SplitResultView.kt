/*
 * Inflates its layout directly into itself and fails construction if either required child is
 * absent; no references are kept, so the check only guards the layout's shape.
 */
package com.yandex.pay.feature.splitview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.yandex.pay.feature.splitview.parts.progress.SplitProgressView

import io.lorlavex.acrostretch.R

import views.ViewFinder as ViewUtils

class SplitResultView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.ypay_view_split_result, this)

        // Every view of the layout is required; the first missing one is reported by its resource name.
        run {
            var missingId = R.id.ypay_progress_view
            if ((ViewUtils.findChildViewById(R.id.ypay_progress_view, this) as SplitProgressView?) != null) {
                missingId = R.id.ypay_split_title
                if ((ViewUtils.findChildViewById(R.id.ypay_split_title, this) as TextView?) != null) {
                    // Both views were found; leaving run without throwing lets construction
                    // finish.
                    return@run
                }
            }
            // Reached when either lookup returned null; missingId then holds the ID of the first
            // one absent.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }
}
