package app.splash

import app.flow3.StoreContextHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import payment.flow.PaymentViewModel

/**
 * Fetches the splash state while keeping the splash shown for at least 800 ms,
 * then lets the payment view model route further.
 */
internal class SplashStartJob(
    private val owner: StatefulScreen
) : suspend (StoreContextHolder) -> Unit {

    override
    suspend fun invoke(holder: StoreContextHolder) {
        coroutineScope {
            // Both are started before either await, so the fetch and the delay overlap. A 300 ms
            // fetch still waits 800 ms, while a 1200 ms fetch waits 1200 ms.
            val job2 = async {
                owner.fetchState()
            }
            val job1 = async {
                delay(800L) // min splash duration
            }
            // If fetchState throws, coroutineScope cancels the delay and routing never runs.
            job2.await()
            job1.await()

            (owner as PaymentViewModel).checkCardsAndRoute()
        }
    }
}
