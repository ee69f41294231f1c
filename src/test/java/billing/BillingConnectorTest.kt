/*
 * Runs the billing connector once, as the analytics SDK's executor would, and then inspects the
 * one connection BillingService recorded. The test checks that the client got the application
 * context, a purchase update listener and pending purchases. It also checks that the state
 * listener carries the same utils provider.
 */
package billing

import android.content.Context
import com.android.billingclient.api.BillingService
import com.yandex.metrica.impl.ob.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import utils.UtilsProvider

@RunWith(RobolectricTestRunner::class)
class BillingConnectorTest {
    @Test
    fun runningTheConnectorConnectsABillingClientForTheAppToTheStore() {
        val context = RuntimeEnvironment.getApplication()
        val utils = object : UtilsProvider {
            override fun getContext(): Context = context
        }
        // As the analytics SDK runs it on its executor.
        BillingConnector(utils, i_2()).run()

        // single() fails if run() made zero connections or more than one.
        val connection = BillingService.connections().single()
        assertSame(context, connection.client.context)
        assertTrue(connection.client.listener is PurchaseUpdateListener)
        assertTrue(connection.client.pendingPurchases)
        // The utils object is compared with what the listener holds, so the provider passed in
        // must reach the listener.
        assertEquals(utils, (connection.listener as BillingStateListener).utils)
    }
}
