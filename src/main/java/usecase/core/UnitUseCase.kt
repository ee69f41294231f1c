/*
 * Base use case taking Unit. prepare and doWork only check for Unit, and doWork calls invoke,
 * which by default calls execute.
 */
package usecase.core

import dispatchers.ConfigStore

// Use case whose parameters are Unit
abstract class UnitUseCase<R, T>(
    dispatchers : ConfigStore
) : CoroutineUseCase<Any?, Any?, R, T>(dispatchers) {
    final override suspend fun doWork(request: Any?): Result<R> {
        request as Unit
        return invoke()
    }
    /**
     * It is open, so a subclass may replace the call to execute.
     */
    open suspend fun invoke(): Result<R> {
        return execute()
    }

    final override fun prepare(values: Any?): Any? {
        values as Unit
        return Unit
    }
    abstract suspend fun execute(): Result<R>
}
