/*
 * Shows backend feedback as an image, a title and a subtitle, starting in the loading state with
 * empty texts. render swaps the image only when the state changes: a fresh animated spinner for
 * loading, a success icon for success, and no change for any other state. Title, subtitle and
 * content description are set on every call, and the new state is stored last so the next call
 * compares against it.
 */
package com.yandex.pay.base.presentation.views.meltavia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.FrameTextBinding
import feedback.BackendFeedbackState
import feedback.LoadingState
import feedback.StateDescriptor
import feedback.SuccessState
import drawables.AnimatedDrawable
import io.lorlavex.acrostretch.R
import views.ViewFinder

class MeltaViaInfoView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Null only until the init block's first render; after that it holds the state rendered last.
     */
    var state: BackendFeedbackState? = null

    val binding: FrameTextBinding

    init {
        // Inflated with this view as parent, so the layout's children are attached straight into
        // it.
        LayoutInflater.from(context).inflate(R.layout.ypay_view_backend_feedback, this)
        val imageView = ViewFinder.findChildViewById<ImageView>(R.id.ypay_progress_image, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.ypay_progress_image)
            )
        val subtitleView = ViewFinder.findChildViewById<TextView>(R.id.ypay_progress_subtitle, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.ypay_progress_subtitle)
            )
        val titleView = ViewFinder.findChildViewById<TextView>(R.id.ypay_progress_title, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.ypay_progress_title)
            )
        // The image, title and subtitle are passed in that order, so footerView is the subtitle
        // view.
        binding = FrameTextBinding(this as View, imageView, titleView, subtitleView, 1)
        render(LoadingState, StateDescriptor("", ""))
    }

    fun render(newState: BackendFeedbackState, stateDescriptor: StateDescriptor) {
        // A repeat of the same state leaves the image alone, so a running spinner is not replaced
        // or restarted. render(Loading, a) then render(Loading, b) keeps the spinner and only
        // shows b's texts.
        if (state == null || newState != state) {
            when (newState) {
                is LoadingState -> {
                    // A new spinner drawable is created and started each time the view enters the
                    // loading state.
                    val spinner = AnimatedDrawable.create(R.drawable.ypay_ic_backend_feedback_spinner, context)
                    (binding.imageView as ImageView).setImageDrawable(spinner)
                    spinner.start()
                }

                is SuccessState -> {
                    (binding.imageView as ImageView).setImageResource(R.drawable.ypay_ic_success)
                }

                else -> Unit
            }
        }

        // The texts are applied even when the state has not changed, so a new descriptor always
        // shows.
        val title = stateDescriptor.title
        (binding.titleView as TextView).text = title
        (binding.footerView as TextView).text = stateDescriptor.subtitle
        (binding.imageView as ImageView).contentDescription = title
        // Stored only after rendering, so the comparison above always sees the previous state.
        state = newState
    }
}
