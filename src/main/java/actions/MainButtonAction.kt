package actions

import addcard.ObserveCardsContinuation
import androidx.lifecycle.viewModelScope
import app.cardform.CardFormInitEffect
import app.image2.launchCollect
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment

/**
 * Merged main-button actions; kind 11: the add-card screen's submit. The form goes to its adding
 * step and the graph's shared view model binds the card typed in it.
 */
class MainButtonAction(private val kind: Int, private val button: Any?, private val fragment: AddCardFragment) : () -> Unit {
    override fun invoke() {
        val store = fragment.provideViewModel()
        val card = store.cardDetails
        launchCollect(store, CardFormInitEffect(store))
        val shared = fragment.sharedViewModel
        ut.z_2.W(shared.viewModelScope, null, 0, ObserveCardsContinuation(shared, card, null), 3)
    }
}
