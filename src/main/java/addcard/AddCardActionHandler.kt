package addcard

import app.cardform.NfcHintNavigation
import app.image2.PipelineUtils
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class AddCardActionHandler(
    private val fragment: AddCardFragment,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 launches NfcHintNavigation. Any other mode schedules InsetsSetupCoroutine, which
        // hides the keyboard and then runs a mode-0 handler.
        when (mode) {
            0 -> {
                val viewModel = fragment.provideViewModel()
                PipelineUtils.launchCollect(viewModel, NfcHintNavigation(viewModel, null))
            }
            else -> {
                // Tied to the view lifecycle, so it is cancelled when the fragment's view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    InsetsSetupCoroutine(fragment).run()
                }
            }
        }
    }
}
