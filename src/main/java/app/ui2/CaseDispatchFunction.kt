package app.ui2

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.store2.MviFragment
import meltavia.AddCardMeltaViaFragment

/**
 * The back button of a screen (kind 13: the card binding's feedback screen leaves it through its
 * router; kind 10: the return variant's feedback screen, through its view model's router).
 */
class CaseDispatchFunction(private val fragment: Fragment, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        when (kind) {
            13 -> (fragment as MviFragment<*, *>).provideViewModel().router.goBack()
            10 -> (fragment as AddCardMeltaViaFragment).viewModel.router.goBack()
            else -> throw IllegalArgumentException("CaseDispatchFunction kind $kind")
        }
    }
}
