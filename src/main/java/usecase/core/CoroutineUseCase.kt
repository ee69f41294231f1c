package usecase.core

import dispatchers.AppDispatchers
import dispatchers.ConfigStore

// Runs prepare, doWork and transform in turn; an exception from any of them becomes a failed Result
abstract class CoroutineUseCase(
    dispatchers : ConfigStore
) : CoroutineUseCaseBase<Any?, Any?>((dispatchers as AppDispatchers).io) {
    /**
     * CancellationException is an Exception too, so a cancelled call also comes back as a failed
     * Result instead of propagating.
     */
    override suspend fun run(parameters: Any?): Result<Any?> {
        return try {
            // transform runs only when doWork succeeds; a failed Result skips it unchanged.
            doWork(prepare(parameters)).map { transform(it) }
        } catch (ex : Exception) {
            Result.failure(ex)
        }
    }
    abstract suspend fun doWork(request: Any?): Result<Any?>
    abstract fun prepare(values: Any?): Any?
    abstract fun transform(result: Any?): Any?
}
