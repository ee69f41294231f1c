package usecase.core

import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import kotlin.coroutines.cancellation.CancellationException

// Runs prepare, doWork and transform in turn; an exception from any of them, other than cancellation, becomes a failed Result
abstract class CoroutineUseCase<P, Q, R, T>(
    dispatchers : ConfigStore
) : CoroutineUseCaseBase<P, T>((dispatchers as AppDispatchers).io) {
    /**
     * CancellationException is rethrown, so a cancelled call propagates instead of coming back
     * as a failed Result.
     */
    override suspend fun run(parameters: P): Result<T> {
        return try {
            // transform runs only when doWork succeeds; a failed Result skips it unchanged.
            doWork(prepare(parameters)).map { transform(it) }
        } catch (ex : CancellationException) {
            throw ex
        } catch (ex : Exception) {
            Result.failure(ex)
        }
    }
    abstract suspend fun doWork(request: Q): Result<R>
    abstract fun prepare(values: P): Q
    abstract fun transform(result: R): T
}
