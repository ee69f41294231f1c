/*
 * Base screen for add-card feedback; subclasses supply the view model and how a message is shown.
 * On attach it registers a back-press callback; once the view exists it collects the view model
 * with two MeltaViaCallback instances, kind 0 rendering state and kind 1 taking side effects, and
 * wires the pay button and close icon to FeedbackClickListener.
 */
package meltavia

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.image2.PipelineUtils
import app.splash.StatefulScreen
import app.ui2.CaseDispatchFunction
import com.bumptech.glide.d_2
import io.lorlavex.acrostretch.R

/**
 * Fragment showing backend feedback while adding a card.
 */
abstract class AddCardMeltaViaFragment :
  Fragment(R.layout.ypay_fragment_addcard_backend_feedback) {

  val binding by d_2.v1(this, MeltaViaBinder)

  abstract val viewModel: StatefulScreen

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Passing the fragment as lifecycle owner removes this callback once the fragment is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = CaseDispatchFunction(this, 10))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    PipelineUtils.collectWithLifecycle(
      viewModel,
      viewLifecycleOwner,
      MeltaViaCallback(this, 0),
      MeltaViaCallback(this, 1)
    )
    binding.payButton.setOnClickListener(FeedbackClickListener(this, 1))

    binding.closeIcon.setOnClickListener(FeedbackClickListener(this, 0))
  }

  abstract fun showMessage(message: String)
}
