package app.detail

import kotlinx.coroutines.CoroutineScope

    class InvokeFlowELambda(
        private val screenModel: ScreenModel,
    ) : suspend (CoroutineScope) -> Any? {
        /**
         * Runs the primary use case with Unit and returns its result unchanged.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? {
            return screenModel.primaryUseCase.execute(Unit)
        }
    }
