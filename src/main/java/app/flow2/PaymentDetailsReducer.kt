package app.flow2

import app.flow3.StateContext
import app.model.Currency2
import app.payment.ui.BottomBarState
import app.payment.ui.PaymentContentState
import app.summary.SummaryItemState
import app.summary.SummaryItemStateView
import details.PropertyGroup
import plus.PlusState
import util.HashUtils

/**
 * The token details of a successful confirm step on the screen: the order's summary (merchant,
 * currency, amount, line items), the content's items view, the cashback as plus points, and the
 * pay button (enabled with a card, disabled without one) with its pay title.
 */
class PaymentDetailsReducer(private val details: PropertyGroup) : (StateContext) -> ScreenState {
    override fun invoke(context: StateContext): ScreenState {
        val state = context.state as ScreenState
        val sheet = details.tokenData
        val summary = SummaryItemStateView(
            SummaryItemState.BODY,
            details.merchantData.merchantName?.value,
            Currency2.values()[HashUtils.ordinal(sheet.currencyCode)],
            sheet.order.amount.value,
            true,
            sheet.order.lineItems?.size ?: 0,
        )
        // Cashback points are the offer's amount, whole points only.
        val plus = details.cashback?.let { PlusState(2, it.amount.toBigDecimalOrNull()?.toInt() ?: 0) } ?: PlusState.DEFAULT
        val buttonState = if (details.card != null) 4 else 3
        // Mask 35 keeps the legal text, hasConnections and the plus view's visibility.
        val bottomBar = BottomBarState.copy(state.bottomBarState, 0, buttonState, 1, plus, 35)
        // Mask 26 keeps the selection, the plus card and the cards; the state view becomes Items (1).
        val content = PaymentContentState.copy(state.contentState, 1, null, null, null, summary, 26)
        return ScreenState.copy(state, null, bottomBar, content, 9)
    }
}
