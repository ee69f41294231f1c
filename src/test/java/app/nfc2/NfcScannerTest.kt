/*
 * Drives NfcScannerViewModel with a RequestHandler that records every request and a Navigator that
 * ignores every call, then checks the events logged for a run of adapter states. A second test
 * puts an NfcResult in a Bundle, round-trips it through a Parcel and reads it back under the same
 * key.
 */
package app.nfc2

import android.os.Bundle
import android.os.Parcel
import app.analytics.AnalyticsEvent
import app.navigation3.Navigator
import app.pay.analytics.PaymentRequest
import app.pay.analytics.RequestHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NfcScannerTest {
    private val logged = mutableListOf<PaymentRequest>()
    private val analytics = object : RequestHandler() {
        override fun handle(request: PaymentRequest) {
            logged += request
        }
    }
    /**
     * A dynamic proxy implementing Navigator whose every method returns null, so navigation calls
     * go nowhere.
     */
    private val router = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> null } as Navigator

    @Test
    fun logsTheStateAtStartOnceAndATurnOnOnlyAfterTheAdapterWasOff() {
        val viewModel = NfcScannerViewModel(router, analytics)
        // After the opened and start events, turn_on is expected only for the two false-to-true
        // changes; the repeated true and the switch off log nothing.
        listOf(false, true, true, false, true).forEach(viewModel::updateNfcState)
        val names = logged.map { (it as AnalyticsEvent).name }
        assertEquals(
            listOf(
                "nfc_reader_feature_nfc_scanner_opened",
                "nfc_reader_feature_nfc_adapter_enabled_at_start",
                "nfc_reader_feature_nfc_adapter_turn_on",
                "nfc_reader_feature_nfc_adapter_turn_on",
            ),
            names,
        )
    }

    @Test
    fun theScanResultCrossesTheFragmentResultBundle() {
        val bundle = Bundle().apply { putParcelable("nfc_fragment_bundle_key", NfcResult("5413339000001513", "1227")) }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Rewinds to the start, or reading would begin at the end of what was written.
        parcel.setDataPosition(0)
        // The Bundle needs a class loader that knows NfcResult to unparcel it on read.
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = NfcResult::class.java.classLoader }
        parcel.recycle()
        assertEquals(NfcResult("5413339000001513", "1227"), read.getParcelable("nfc_fragment_bundle_key", NfcResult::class.java))
    }
}
