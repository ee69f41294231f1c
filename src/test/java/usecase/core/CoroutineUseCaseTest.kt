/*
 * Checks the CoroutineUseCase pipeline through a test subclass that records each step it runs:
 * prepare turns the input into a request, doWork yields a Result, and transform maps a success
 * value. Invoking the use case returns that Result. A failed doWork skips transform, and a
 * ClassCastException thrown in prepare comes back as a failed Result instead of escaping the call.
 */
package usecase.core

import dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineUseCaseTest {
    /**
     * All three dispatchers are Unconfined, so each step runs on the calling thread inside
     * runBlocking with no queueing.
     */
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * JUnit makes a new instance for each test method, so each order check sees only the calls of
     * its own test.
     */
    private val calls = mutableListOf<String>()

    private inner class Doubling(private val work: (Any?) -> Result<Any?>) : CoroutineUseCase<Any?, Any?, Any?, Any?>(dispatchers) {
        override fun prepare(values: Any?): Any? = (values as Int).also { calls += "prepare" }
        override suspend fun doWork(request: Any?): Result<Any?> = work(request).also { calls += "doWork" }
        override fun transform(result: Any?): Any? = ((result as Int) * 2).also { calls += "transform" }
    }

    @Test
    fun successRunsPrepareDoWorkAndTransform() = runBlocking {
        // Worked through: prepare casts 20, doWork returns 21, and transform doubles it to 42.
        assertEquals(Result.success(42), Doubling { Result.success((it as Int) + 1) }(20))
        assertEquals(listOf("prepare", "doWork", "transform"), calls)
    }

    @Test
    fun failuresComeBackAsFailedResults() = runBlocking {
        val failure = IllegalStateException("backend")
        assertEquals(Result.failure<Any?>(failure), Doubling { Result.failure(failure) }(1))
        assertEquals(listOf("prepare", "doWork"), calls)
        // A String fails the Int cast in prepare, and the test expects that exception wrapped as a
        // failure rather than thrown.
        assertTrue(Doubling { Result.success(it) }("not a number").exceptionOrNull() is ClassCastException)
        val unit = object : UnitUseCase<Any?, Any?>(dispatchers) {
            override suspend fun execute(): Result<Any?> = Result.success("done")
            override fun transform(result: Any?): Any? = result
        }
        assertEquals(Result.success("done"), unit(Unit))
        // Only Unit is accepted as input here; any other value is expected to come back as a
        // ClassCastException inside the Result.
        assertTrue(unit("not unit").exceptionOrNull() is ClassCastException)
    }
}
