/*
 * Adapts a MeasurementService to the MeasurementManager API. Each implemented call runs the
 * service work as an async coroutine in a new CoroutineScope built from h0_2.a. It then passes the
 * resulting Deferred to j_2.f and returns what that gives back.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import util.async.b_2
import com.bumptech.glide.e_2
import kotlin.jvm.internal.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ut.h0_2
import w3.DeletionRequest
import w3.MeasurementService
import w3.WebSourceRegistrationRequest
import w3.WebTriggerRegistrationRequest

internal class MeasurementManagerImpl(
    service: MeasurementService
) : MeasurementManager() {
    private val service: e_2 = service

    override fun getMeasurementApiStatus() = j_2.f(CoroutineScope(h0_2.a).async {
        service.F0()
    })

    fun deleteRegistrations(deletionRequest: DeletionRequest): b_2 =
        throw NullPointerException()

    /**
     * Unlike registerTrigger, this is not an override; the nullable event goes to r1 exactly as
     * received.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?) =
        j_2.f(CoroutineScope(h0_2.a).async {
            service.r1(attributionSource, event)
        })

    override fun registerTrigger(trigger: Uri) = j_2.f(CoroutineScope(h0_2.a).async {
        service.s1(trigger)
    })

    fun registerWebSource(request: WebSourceRegistrationRequest): b_2 =
        throw NullPointerException()

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): b_2 =
        throw NullPointerException()
}
