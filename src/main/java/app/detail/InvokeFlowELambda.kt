package app.detail

import kotlinx.coroutines.CoroutineScope

    class InvokeFlowELambda(
        private val screenModel: UserCardsMiddleware,
    ) : suspend (CoroutineScope) -> Any? {
        /**
         * Runs the user cards use case with Unit and returns its result unchanged.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? {
            return screenModel.getUserCardsUseCase.invoke(Unit)
        }
    }
