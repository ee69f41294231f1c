package app.paymentui

import android.graphics.drawable.Drawable
import app.addcard.AddCardUiState
import app.cardform.UiStateHolder
import app.summary.SummaryItemStateView
import plus.PlusState

/** The card input screen's state: the add-card form and the page group above it. */
data class ScreenState(val screenWithSummary: AddCardUiState, val pageGroup: PageGroup) : UiStateHolder {
    override fun getUiState(): AddCardUiState = screenWithSummary
}

/** What the card input screen shows above the form. */
sealed interface PageGroup

/** Nothing yet: the user's details have not come. */
object ValidateEmailUseCase : PageGroup

/** The user's avatar (null: the placeholder), the order's summary and the plus points. */
data class BillingViewModel(
    val avatar: Drawable?,
    val summaryState: SummaryItemStateView,
    val plusState: PlusState,
) : PageGroup
