package app.detail

import kotlinx.coroutines.CoroutineScope

    class InvokeFlowGLambda(
        private val screenModel: UserCardsMiddleware,
    ) : suspend (CoroutineScope) -> Any? {
        /**
         * Runs the bank logos use case with Unit and returns its result unchanged.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? {
            return screenModel.getBankLogosUseCase.invoke(Unit)
        }
    }
