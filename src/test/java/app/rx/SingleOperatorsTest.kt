/*
 * Exercises CallableSingle, SchedulingSingle and MappingSingleObserver with RxJava's TestObserver
 * and TestScheduler. The last number given to each Single picks its kind, 0 or 1, and the kind
 * changes what the operator does with its second argument.
 */
package app.rx

import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Function
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.Callable
import operators.ErrorReturn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The program's Single operators against RxJava's own observers and schedulers. */
class SingleOperatorsTest {

    @Test
    fun aCallableGivesTheValueOrTheErrorItsKindSays() {
        // Kind 1: the callable's return value is emitted.
        CallableSingle(Callable { 5 }, 1).test().assertValue(5)
        // With kind 1, a callable that throws gives that exception as the error.
        CallableSingle(Callable<Int> { throw IOException("down") }, 1).test().assertError(IOException::class.java)
        // Kind 0: what the callable returns is the error.
        val boom = IllegalStateException("boom")
        CallableSingle(Callable { boom }, 0).test().assertError(boom)
    }

    @Test
    fun mapsValuesAndSubscribesOnTheScheduler() {
        // Kind 0: the second argument is a mapper, so 2 becomes 20.
        SchedulingSingle(Single.just(2), Function<Int, Int> { it * 10 }, 0).test().assertValue(20)
        // A throwing mapper ends in that error.
        SchedulingSingle(Single.just(2), Function<Int, Int> { throw IOException() }, 0).test()
            .assertError(IOException::class.java)

        val scheduler = TestScheduler()
        // Kind 1: the second argument is the scheduler that subscribing happens on.
        val observer = SchedulingSingle(Single.just(1), scheduler, 1).test()
        // Nothing is emitted until the test scheduler runs its queued actions.
        observer.assertNoValues()
        scheduler.triggerActions()
        observer.assertValue(1)
        // Disposed before the scheduler runs: the source is never subscribed.
        val disposed = SchedulingSingle(Single.just(1), scheduler, 1).test()
        disposed.dispose()
        scheduler.triggerActions()
        disposed.assertNoValues()
    }

    @Test
    fun anErrorTurnsIntoTheRecoveryValue() {
        val failure = IOException("down")
        // Subscribes the observer under test straight to a failing Single, with no other operator
        // between them.
        fun recover(errorReturn: ErrorReturn): TestObserver<Any> =
            TestObserver<Any>().also { Single.error<Any>(failure).subscribe(MappingSingleObserver(errorReturn, it)) }

        // The recovery function receives the error, so the value is its message.
        recover(ErrorReturn(Function<Throwable, Any> { it.message }, null)).assertValue("down")
        // With no function, the fixed value 7 is emitted.
        recover(ErrorReturn(null, 7)).assertValue(7)
        // A throwing supplier: both throwables go on together.
        val composite = recover(ErrorReturn(Function<Throwable, Any> { throw IllegalStateException() }, null))
            .errors().single() as CompositeException
        // The original error comes first, the supplier's second.
        assertSame(failure, composite.exceptions[0])
        assertTrue(composite.exceptions[1] is IllegalStateException)
        // No value to recover with: a NullPointerException caused by the original error.
        val npe = recover(ErrorReturn(null, null)).errors().single()
        assertTrue(npe is NullPointerException)
        assertSame(failure, npe.cause)
        // Success passes through untouched.
        val ok = TestObserver<Any>()
        Single.just(3).subscribe(MappingSingleObserver(ErrorReturn(null, 7), ok))
        assertEquals(listOf(3), ok.values())
    }
}
