package app.logging

import cashback.data.ButtonCashbackRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The pay button's cashback repository: the button cashback last loaded, null until one is. */
class DefaultButtonCashbackRepository : ButtonCashbackRepository {
    @JvmField
    val state = MutableStateFlow<Any?>(null)
}
