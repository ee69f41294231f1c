/*
 * Handles values collected for AddCardMeltaViaFragment, chosen by kind. Kind 0 renders a state:
 * the session id followed by an inline copy icon, with a click that sends the id to showMessage.
 * Any other kind only casts the value to a side effect and does nothing more.
 */
package meltavia

import android.text.Html
import io.lorlavex.acrostretch.R
import views.ViewFinder

class MeltaViaCallback(private val receiver: AddCardMeltaViaFragment, private val kind: Int) : (Any) -> Unit
{
  override fun invoke(param1: Any)
  {
    when (kind)
    {
      0 -> {
        val state = param1 as AddCardMeltaViaUiState
        val context = receiver.requireContext()
        val drawable = ViewFinder.getDrawable(R.drawable.ypay_ic_content_copy, context)
        // Copy icon is sized to the text height
        drawable?.setBounds(
          0,
          0,
          receiver.binding.feedbackDetails.detailsText.textSize.toInt(),
          receiver.binding.feedbackDetails.detailsText.textSize.toInt()
        )
        // The img tag marks where the icon goes; the getter ignores its src and returns the sized
        // drawable.
        receiver.binding.feedbackDetails.detailsText.text = Html.fromHtml(
          state.sessionId.value + "<img src=\"image\"/>",
          Html.FROM_HTML_MODE_COMPACT,
          Html.ImageGetter { drawable },
          null
        )
        receiver.binding.feedbackDetails.detailsText.setOnClickListener {
          // Passes the session id itself, not the HTML-rendered text.
          receiver.showMessage(state.sessionId.value)
        }
      }
      else -> {
        // This screen handles no side effects
        param1 as AddCardMeltaViaSideEffect
      }
    }
  }
}
