/*
 * Maps a SplitInfoState onto the screen. Its splitInfo picks the selected card, and its items
 * become UserCardInfo rows, each with an icon from networkImage. Both go into one
 * PaymentContentState.copy, which one ScreenState.copy places into the current state.
 */
package app.flow2

import app.cards.BankLogo
import app.cards.CardId
import app.cards.UserCardInfo
import app.flow3.StateContext
import app.payment.ui.CardSelection
import app.payment.ui.NoPaymentMethodSelection
import app.payment.ui.PaymentContentState
import io.lorlavex.acrostretch.R
import pay.token.CardNetwork
import yg.PayCardInfo

/**
 * Puts the user's cards into the screen's content and selects the default card (no selection
 * when there is none). Duplicate cards show once.
 */
class CardListReducer(private val cards: SplitInfoState) : (StateContext) -> ScreenState {
    override fun invoke(context: StateContext): ScreenState {
        // Throws ClassCastException if the store holds anything other than a ScreenState.
        val state = context.state as ScreenState
        val defaultCard = cards.splitInfo
        // A null splitInfo means there is no default card, so the content carries the no-selection
        // marker instead of a card id.
        val selection = if (defaultCard != null) CardSelection(CardId(defaultCard.id)) else NoPaymentMethodSelection.INSTANCE
        // distinct compares items by equals and keeps the first of each, in order. An item that is
        // not a PayCardInfo throws on the cast.
        val items = cards.items.distinct().map { item ->
            val card = item as PayCardInfo
            UserCardInfo(CardId(card.id), BankLogo(card.bankLogo?.image?.url), card.lastDigits, card.network.name, networkImage(card.network))
        }
        // Mask 41 keeps the state view, the plus card and the summary; mask 11 every screen field but the content.
        val content = PaymentContentState.copy(state.contentState, 0, selection, null, ArrayList(items), null, 41)
        return ScreenState.copy(state, null, null, content, 11)
    }

    /**
     * The when has no else branch, so each new CardNetwork constant needs a case here before the
     * code compiles.
     */
    private fun networkImage(network: CardNetwork): Int = when (network) {
        CardNetwork.AMEX -> R.drawable.ypay_ic_card_network_amex
        CardNetwork.DISCOVER -> R.drawable.ypay_ic_card_network_discover
        CardNetwork.JCB -> R.drawable.ypay_ic_card_network_jcb
        CardNetwork.MASTERCARD -> R.drawable.ypay_ic_card_network_mastercard
        CardNetwork.VISA -> R.drawable.ypay_ic_card_network_visa
        CardNetwork.MIR -> R.drawable.ypay_ic_card_network_mir
        CardNetwork.UNIONPAY -> R.drawable.ypay_ic_card_network_unionpay
        CardNetwork.UZCARD -> R.drawable.ypay_ic_card_network_uzcard
        CardNetwork.MAESTRO -> R.drawable.ypay_ic_card_network_maestro
        CardNetwork.VISAELECTRON -> R.drawable.ypay_ic_card_network_visa_electron
        CardNetwork.HUMOCARD -> R.drawable.ypay_ic_card_network_humocard
        // Unknown networks get 0, which is not a valid Android resource id.
        CardNetwork.UNKNOWN -> 0
    }
}
