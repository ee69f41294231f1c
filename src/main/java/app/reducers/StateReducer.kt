package app.reducers

import app.flow3.StateContext
import app.payment.ui.SummaryState
import app.paymentui.BillingViewModel
import app.paymentui.CardInputPresenter
import app.paymentui.ScreenState
import app.summary.SummaryItemState
import app.summary.SummaryItemStateView
import plus.PlusState

/**
 * The card input screen's reducer (kind 7) for the user's details: the page group becomes the
 * billing page with the order's [summary], clickable while the summary is enabled.
 */
internal class StateReducer(
    presenter: CardInputPresenter,
    private val summary: SummaryState,
    userDetails: Any?,
    kind: Int,
) : (StateContext) -> ScreenState {
    override fun invoke(context: StateContext): ScreenState {
        val state = context.state as ScreenState
        val summaryView = SummaryItemStateView(
            SummaryItemState.BODY,
            summary.merchantName,
            summary.currencyCode,
            summary.orderSum,
            summary.isEnabled,
            summary.countItems,
        )
        return state.copy(pageGroup = BillingViewModel(null, summaryView, PlusState.DEFAULT))
    }
}
