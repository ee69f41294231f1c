package app.cardform

import app.addcard.DateFocused
import app.addcard.Hidden
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.emitState
import cardinput2.Empty
import cardinput2.NonEmpty
import java.time.YearMonth
import state.ExpiryInputReducer

/** The typed expiry date (MMYY) checked and written into the form, a launch block of the store. */
class ExpiryDateCheck(private val viewModel: AddCardStore, private val rawExpirationDate: String) : suspend (StoreContextHolder) -> Unit {
  override suspend fun invoke(holder: StoreContextHolder) = with(holder) {
    // Raw input is MMYY: month from the first two digits, year from the rest
    val inputExpiry = if (rawExpirationDate.length >= 2) rawExpirationDate.substring(0, 2).toIntOrNull() else null
    // substring(2) keeps every remaining digit, so "12345" gives year 345 and fails the range
    // check.
    val inputYear = if (rawExpirationDate.length >= 4) rawExpirationDate.substring(2).toIntOrNull() else null
    // If either part is missing or not numeric, the fallback value is used instead of NonEmpty.
    val expDate = if (inputExpiry != null && inputYear != null) NonEmpty(inputExpiry, inputYear) else Empty.INSTANCE
    // Skip the update when the parsed value matches the stored expiry.
    if (viewModel.getUiState().details.expiryDateField.expiryDate != expDate) {
        // Months must be 1 to 12, and the month must not have passed, nor be more than 50 years
        // on: in March 2026, "0226" fails, "0326" passes.
        val now = YearMonth.now()
        val isValid = expDate is NonEmpty && expDate.month in 1..12 && expDate.year in now.year % 100..now.year % 100 + 50 && (expDate.year != now.year % 100 || expDate.month >= now.monthValue)
        collectLatestState(ExpiryInputReducer(1, viewModel, expDate, isValid))
        // Hidden is emitted only for a valid date while the date field is focused.
        if (isValid && viewModel.getUiState().buttonState is DateFocused) {
            emitState(Hidden.INSTANCE)
        }
    }
}
}
