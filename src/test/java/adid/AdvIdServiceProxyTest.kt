/*
 * Checks that AdvIdServiceProxy, given a local Binder that answers by transaction code, returns
 * the binder's string reply from b() and reads its int reply 1 as true from d().
 */
package adid

import adid.ipc.AdvIdServiceProxy
import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvIdServiceProxyTest {
    @Test
    fun theProxyReadsTheIdAndTheLimitFlagFromTheService() {
        // The advertising-id service as its binder answers: code 1 the id, code 2 the limit flag.
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Fails the call unless the proxy wrote this interface token first.
                data.enforceInterface("com.yandex.android.advid.service.YandexAdvIdInterface")
                // The reply starts with a no-exception header, which the reading side expects
                // before the result.
                reply!!.writeNoException()
                if (code == 1) reply.writeString("ad-id-1") else reply.writeInt(1)
                return true
            }
        }
        val proxy = AdvIdServiceProxy(service)
        assertEquals("ad-id-1", proxy.b())
        assertTrue(proxy.d())
    }
}
