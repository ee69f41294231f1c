package app.cardform

import app.addcard.DateFocused
import app.addcard.Hidden
import app.common.CommonHelpers
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import cardinput2.NonEmpty
import state.ExpiryInputReducer

internal suspend fun StoreContextHolder<AddCardState, AddCardAction, AddCardEffectLike>.expiryDateCheck(rawExpirationDate: String, viewModel: AddCardViewModel) {
    // Raw input is MMYY: month from the first two digits, year from the rest
    val inputExpiry = if (rawExpirationDate.length >= 2) rawExpirationDate.substring(0, 2).toIntOrNull() else null
    // substring(2) keeps every remaining digit, so "12345" gives year 345 and fails the range
    // check.
    val inputYear = if (rawExpirationDate.length >= 4) rawExpirationDate.substring(2).toIntOrNull() else null
    // If either part is missing or not numeric, the fallback value is used instead of NonEmpty.
    val expDate = if (inputExpiry != null && inputYear != null) NonEmpty(inputExpiry, inputYear) else CommonHelpers.instanceP
    // Skip the update when the parsed value matches the stored expiry.
    if (viewModel.getUiState().form.expiry.value != expDate) {
        // Months must be 1 to 12 and years 22 to 72, and year 22 needs month 3 or later: "0222"
        // fails, "0322" passes.
        val isValid = expDate is NonEmpty && expDate.month in 1..12 && expDate.year in 22..72 && (expDate.year != 22 || expDate.month >= 3)
        PipelineUtils.collectLatestState(this, ExpiryInputReducer(1, viewModel, expDate, isValid))
        // Hidden is emitted only for a valid date while the date field is focused.
        if (isValid && viewModel.getUiState().action is DateFocused) {
            PipelineUtils.emitState(this, Hidden)
        }
    }
}
