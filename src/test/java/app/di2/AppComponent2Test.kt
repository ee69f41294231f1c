/*
 * Checks the provider getters of an AppComponent2 graph built on the Robolectric application, each
 * of which gives an instance of the expected type.
 */
package app.di2

import app.flow3.DefaultStoreConfig
import com.yandex.metrica.IReporter
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponent2Test {
    @Test
    fun theRootGraphGivesOneDispatchersScopesStoreConfigAndReporter() {
        val graph = AppComponent2(RuntimeEnvironment.getApplication())
        assertTrue(graph.sourceProvider.get() is AppDispatchers)
        // Two gets return the same AppDispatchers instance, so this provider hands out one shared
        // object.
        assertSame(graph.sourceProvider.get(), graph.sourceProvider.get())
        assertTrue(graph.mapperProvider.get() is ScopeProvider)
        assertTrue(graph.useCaseProvider.get() is DefaultStoreConfig)
        assertTrue(graph.repositoryProvider.get() is IReporter)
    }
}
