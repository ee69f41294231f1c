/*
 * Drives the default scheduler on Robolectric's main looper, whose clock moves only when the test
 * calls idleFor, to check when delayed work runs, on which thread, and how disposing a direct
 * task, a worker or one of a worker's tasks stops it.
 */
package android.rx

import android.os.Looper
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandlerSchedulerTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val scheduler = Schedulers.getDefaultScheduler()

    @Test
    fun delayedWorkRunsOnTheMainLooperOnlyOnceItsTimeHasCome() {
        var ranOn: Thread? = null
        scheduler.scheduleDirect({ ranOn = Thread.currentThread() }, 100, TimeUnit.MILLISECONDS)
        // At 99 of the 100 ms the task is still pending; one more millisecond reaches its time,
        // and it runs on the main thread.
        looper.idleFor(Duration.ofMillis(99))
        assertEquals(null, ranOn)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(Looper.getMainLooper().thread, ranOn)
    }

    @Test
    fun disposedWorkNeverRuns() {
        val ran = mutableListOf<String>()
        val direct = scheduler.scheduleDirect({ ran += "direct" }, 10, TimeUnit.MILLISECONDS)
        val worker = scheduler.createWorker()
        worker.schedule({ ran += "a" }, 10, TimeUnit.MILLISECONDS)
        worker.schedule({ ran += "b" }, 20, TimeUnit.MILLISECONDS)
        direct.dispose()
        worker.dispose()
        // Scheduling on a disposed worker yields a disposable that is already disposed, and its
        // task never runs.
        val late = worker.schedule { ran += "late" }
        looper.idleFor(Duration.ofMillis(50))
        assertEquals(emptyList<String>(), ran)
        assertTrue(direct.isDisposed && worker.isDisposed && late.isDisposed)
    }

    @Test
    fun aWorkersTasksRunInDelayOrderAndDisposingOneLeavesTheOthers() {
        val ran = mutableListOf<String>()
        val worker = scheduler.createWorker()
        worker.schedule({ ran += "late" }, 30, TimeUnit.MILLISECONDS)
        val dropped = worker.schedule({ ran += "dropped" }, 20, TimeUnit.MILLISECONDS)
        // Posted last but due first: the 10, 20 and 30 ms delays, not the call order, decide what
        // runs when.
        worker.schedule({ ran += "early" }, 10, TimeUnit.MILLISECONDS)
        dropped.dispose()
        looper.idleFor(Duration.ofMillis(30))
        assertEquals(listOf("early", "late"), ran)
    }
}
