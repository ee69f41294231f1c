package ut

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Minified name of kotlinx.coroutines' SupervisorJob; [d] is its context's `plus`. */
class i1_2(val job: CompletableJob = SupervisorJob()) {
    fun d(other: CoroutineContext): CoroutineContext = job + other
}
