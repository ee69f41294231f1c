package app.metrica

import com.yandex.metrica.core.api.executors.ICommonExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import scheduling.PendingWait

class ConfigThrottleTest {
    /** Runs each task at once, keeping the delays it was asked for. */
    private class RecordingExecutor : ICommonExecutor {
        val delays = mutableListOf<Long>()
        override fun execute(task: Runnable) = task.run()
        override fun executeDelayed(task: Runnable, delayMillis: Long) {
            delays += delayMillis
            task.run()
        }
    }

    @Test
    fun aNewConfigReachesTheThrottleWhichSchedulesItsWaitOnceTheConfigIsOldEnough() {
        var told = 0
        val executor = RecordingExecutor()
        val throttler = ThrottledExecutor().apply { lastRunTime = System.currentTimeMillis() }
        val throttle = ConfigThrottle(executor, PendingWait(throttler, WaitFinishedListener { told++ }), UtilityState(null))
        val holder = UtilityServiceHolder()
        (holder.configState.value as ListenerHolder).listeners.add(throttle)

        holder.updateConfig(UtilityServiceConfiguration(1_000, 61_000))
        assertEquals(61_000L, throttle.state.lastUpdateConfigTime)
        assertFalse(throttle.scheduleWithDelay(5))

        // The config's times 60 s apart, a threshold of 60 s: the wait is scheduled after what is
        // left of the 5 s period, and its listener told.
        throttle.state.thresholdTime = 60_000
        assertTrue(throttle.scheduleWithDelay(5))
        assertEquals(1, told)
        assertTrue(executor.delays.single() in 4_000L..5_000L)
    }
}
