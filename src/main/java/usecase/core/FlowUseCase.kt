package usecase.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Base of the use cases that give a stream: invoking one gives its flow, running on its dispatcher. */
abstract class FlowUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {
    operator fun invoke(params: P): Flow<R> = createFlow(params).flowOn(dispatcher)

    abstract fun createFlow(params: P): Flow<R>
}
