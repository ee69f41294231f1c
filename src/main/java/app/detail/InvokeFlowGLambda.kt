package app.detail

import kotlinx.coroutines.CoroutineScope

    class InvokeFlowGLambda(
        private val screenModel: ScreenModel,
    ) : suspend (CoroutineScope) -> Any? {
        /**
         * Runs the tertiary use case with Unit and returns its result unchanged.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? {
            return screenModel.tertiaryUseCase.execute(Unit)
        }
    }
