package app.reducer

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

/** Sets the store's state to the reducer's result over its current one. */
suspend fun <S> StoreContextHolder.updateState(reducer: (S) -> S) {
    @Suppress("UNCHECKED_CAST")
    collectLatestState { context -> reducer(context.state as S) }
}
