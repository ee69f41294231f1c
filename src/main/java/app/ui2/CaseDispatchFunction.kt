package app.ui2

import androidx.activity.OnBackPressedCallback
import app.store2.MviFragment

/** The back button of a screen (kind 13: the card binding's feedback screen leaves it through its router). */
class CaseDispatchFunction(private val fragment: MviFragment<*, *>, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        when (kind) {
            13 -> fragment.provideViewModel().router.goBack()
            else -> throw IllegalArgumentException("CaseDispatchFunction kind $kind")
        }
    }
}
