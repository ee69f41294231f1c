package app.detail

import kotlinx.coroutines.CoroutineScope

    class InvokeFlowFLambda(
        private val screenModel: ScreenModel,
    ) : suspend (CoroutineScope) -> Any? {
        /**
         * Runs the secondary use case with Unit and returns its result unchanged.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? {
            return screenModel.secondaryUseCase.execute(Unit)
        }
    }
