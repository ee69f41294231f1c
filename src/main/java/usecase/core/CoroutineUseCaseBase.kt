package usecase.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Base of the one-shot use cases: invoking one runs it on its dispatcher and gives its Result. A
 * use case overrides execute (its failure becomes a failed Result), or run itself; one made on another
 * use case runs that one.
 */
abstract class CoroutineUseCaseBase<in P, R>(private val dispatcher: CoroutineDispatcher) {
    private var wrapped: CoroutineUseCaseBase<P, R>? = null
    constructor(wrapped: CoroutineUseCaseBase<P, R>) : this(wrapped.dispatcher) { this.wrapped = wrapped }

    suspend operator fun invoke(params: P): Result<R> = withContext(dispatcher) { run(params) }

    open suspend fun run(parameters: P): Result<R> = wrapped?.run(parameters) ?: runCatching { execute(parameters) }

    open suspend fun execute(params: P): R = if (wrapped != null) wrapped!!.execute(params) else throw UnsupportedOperationException("${javaClass.name} overrides run")
}
