package app.detail

import kotlinx.coroutines.CoroutineScope

    class InvokeFlowFLambda(
        private val screenModel: UserCardsMiddleware,
    ) : suspend (CoroutineScope) -> Any? {
        /**
         * Runs the await-settings use case with Unit and returns its result unchanged.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? {
            return screenModel.awaitSettingsUseCase.invoke(Unit)
        }
    }
