/*
 * Builds the cashback screen's item list from the offer held in the limits repository and writes
 * it into the store state. invoke reports the show-screen event first. It then turns each limit
 * into an entry with optional month details, orders the entries by kind, and picks title and
 * subtitle strings per kind. Finally it replaces only cashbackItems in the state.
 */
package app.cashback

import app.analytics.CashbackShowScreen
import app.cashback.domain.CashbackDate
import app.cashback.domain.CashbackLimit
import app.cashback.domain.CashbackLimitEntry
import app.cashback.domain.CashbackMonthInfo
import app.cashback.domain.CashbackState
import app.cashback.items.CashbackDetails
import app.cashback.items.CashbackItem
import app.flow3.StoreContextHolder
import app.reducer.updateState
import kotlin.coroutines.Continuation
import io.lorlavex.acrostretch.R
import java.text.SimpleDateFormat
import java.util.Calendar

class CashbackItemsMapper(
    private val viewModel: CashbackViewModel,
    completion: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(stateUpdaterScope: StoreContextHolder) {
        viewModel.metrica.handle(CashbackShowScreen.INSTANCE)
        // The limits of the cashback offer the payment screen loaded into the holder's repository.
        val limits = CashbackLimit.of(viewModel.cashbackLimitsUseCase.cashbackRepository.state.value as domain.CashbackOffer?)

        val details = limits.map {
            // A limit with no date gets null month info, and so null cashbackDetails below.
            CashbackLimitEntry(it.id.toInt(), it.date?.toMonthInfo())
        }.sortedBy {
            it.kind
        }.map {
            CashbackItem(
                id = it.id,
                descriptionId = when (it.kind) {
                    CashbackState.BANK_CARD -> R.string.ypay_cashback_plus_subtitle_bank_card
                    CashbackState.PAY -> R.string.ypay_cashback_plus_subtitle_pay
                },
                headerId = when (it.kind) {
                    CashbackState.BANK_CARD -> R.string.ypay_cashback_plus_title_bank_card
                    CashbackState.PAY -> R.string.ypay_cashback_plus_title_pay
                },
                cashbackDetails = it.monthInfo?.let { info ->
                    CashbackDetails(
                        awarded = info.awarded,
                        limit = info.limit,
                        month = info.month,
                    )
                },
            )
        }
        // copy keeps every other field of the current state and swaps in only the new item list.
        stateUpdaterScope.updateState { it: cashbackmodel.CashbackState -> it.copy(cashbackItems = details) }
    }

    private fun CashbackDate.toMonthInfo(): CashbackMonthInfo {
        // Parses with the default locale and time zone. The text must start with the full
        // year-month-day, T, hour-minute-second form, or parse throws ParseException, which
        // escapes invoke. Any text after the seconds is ignored.
        val date = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
        ).parse(dateTime)
        val calendar = Calendar.getInstance().apply { time = date }
        return CashbackMonthInfo(
            awarded = amount.toInt(),
            limit = limit.toInt(),
            month = SimpleDateFormat("LLLL").format(calendar.time),
        )
    }
}
