package actions

import addcard.ObserveCardsContinuation
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.cardform.CardFormInitEffect
import app.image2.launchCollect
import app.paymentui.BaseCardInputFragment
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment

/**
 * Merged main-button actions; kind 11: the add-card screen's submit. The form goes to its adding
 * step and the graph's shared view model binds the card typed in it. Kind 12: the card input
 * screen's submit, the same, the card handed to the screen's variant.
 */
class MainButtonAction(private val kind: Int, private val button: Any?, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        if (kind == 12) {
            val screen = fragment as BaseCardInputFragment
            val store = screen.getPresenter()
            val card = store.cardDetails
            launchCollect(store, CardFormInitEffect(store))
            screen.onCardDataChanged(card)
            return
        }
        val addCard = fragment as AddCardFragment
        val store = addCard.provideViewModel()
        val card = store.cardDetails
        launchCollect(store, CardFormInitEffect(store))
        val shared = addCard.sharedViewModel
        ut.z_2.W(shared.viewModelScope, null, 0, ObserveCardsContinuation(shared, card, null), 3)
    }
}
