package usecase.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Base of the one-shot use cases: invoking one runs it on its dispatcher and gives its Result. A
 * use case overrides execute (its failure becomes a failed Result), or run itself.
 */
abstract class CoroutineUseCaseBase<in P, R>(private val dispatcher: CoroutineDispatcher) {
    suspend operator fun invoke(params: P): Result<R> = withContext(dispatcher) { run(params) }

    open suspend fun run(parameters: P): Result<R> = runCatching { execute(parameters) }

    open suspend fun execute(params: P): R = throw UnsupportedOperationException("${javaClass.name} overrides run")
}
