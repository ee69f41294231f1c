/*
 * Runs one of two fragment actions, chosen by source. A source of 0 collects the NFC hint
 * navigation effect on the presenter. Any other value starts the keyboard-hiding coroutine, whose
 * callback is again a source-0 runner.
 */
package app.paymentui

import app.cardform.NfcHintNavigation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.image2.PipelineUtils

internal class ViewModelActionRunner(
    private val fragment: BaseCardInputFragment,
    private val source: Int
) :Function0<Unit> {
    override fun invoke() {
        when (source) {
            0 -> {
                val presenter = fragment.getPresenter()
                PipelineUtils.launchCollect(presenter, NfcHintNavigation(presenter, null))
            }
            else -> {
                fragment.run {
                    // Bound to the view lifecycle, so the coroutine is cancelled when the view is
                    // destroyed; viewLifecycleOwner throws if the fragment has no view yet.
                    viewLifecycleOwner.lifecycleScope.launch {
                        InsetsSetupCoroutine(fragment = fragment).run()
                    }
                }
            }
        }
    }
}
