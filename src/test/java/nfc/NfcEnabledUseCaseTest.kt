/*
 * Builds an NfcEnabledUseCase over Robolectric's NFC shadows and a fixed experiment value, then
 * switches the adapter off and on to check the boolean it returns. All three dispatchers are
 * Unconfined, so execute finishes inside runBlocking without another thread.
 */
package nfc

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import app.experiments.ExperimentsFetcher
import app.experiments.data.ExperimentsRepository
import app.pay.analytics.PaymentRequest
import app.pay.analytics.RequestHandler
import appcontext.AppContextHelper
import dispatchers.AppDispatchers
import experiments.NfcExperiment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

/** The card screens' NFC option is offered only when the phone's NFC is on and the experiment is ENABLED. */
@RunWith(RobolectricTestRunner::class)
class NfcEnabledUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * A handler that drops every report, so reporting has no effect on the result.
     */
    private val reporter = object : RequestHandler() {
        override fun handle(request: PaymentRequest) {}
    }

    /**
     * Each call builds a fresh use case and experiment repository, so the result depends only on
     * the argument and the adapter's current state.
     */
    private fun enabled(experiment: NfcExperiment) = runBlocking {
        NfcEnabledUseCase(dispatchers, AppContextHelper(context), ExperimentsFetcher(dispatchers, ExperimentsRepository(experiment)), reporter).execute(Unit)
    }

    @Test
    fun theOptionNeedsThePhonesNfcOnAndTheExperimentEnabled() {
        // Hardware and the NFC system feature are both declared so the phone counts as having NFC;
        // only the enabled flag changes below.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(context))
        adapter.setEnabled(false)
        // With the adapter off, ENABLED alone is not enough.
        assertEquals(false, enabled(NfcExperiment.ENABLED))
        adapter.setEnabled(true)
        assertEquals(true, enabled(NfcExperiment.ENABLED))
        assertEquals(false, enabled(NfcExperiment.DISABLED))
    }
}
