package cashbackstore

import app.dispatch.BaseViewModelFactory
import domain.CashbackOffer

/** The cashback repository: the last cashback offer fetched for the chosen card, null for none. */
class EventLogger : BaseViewModelFactory<CashbackOffer?>(null)
