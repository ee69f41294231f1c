package app.detail

import app.concurrent.runScoped
import app.state.ListUpdate

    class LoadListLambda(
        private val screenModel: ScreenModel,
    ) : suspend (Unit) -> Unit {
        override suspend fun invoke(unit: Unit) {
            // A null result leaves listState unchanged.
            val list = runScoped(FetchListLambda(screenModel)) as List<*>?
            if (list != null) {
                screenModel.listState.update(ListUpdate(list, 4))
            }
        }
    }
