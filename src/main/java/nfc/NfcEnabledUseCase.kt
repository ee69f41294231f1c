/*
 * Reports NFC as usable only when the device has NFC enabled and the experiment resolves to
 * NfcExperiment.ENABLED. The work runs on the io dispatcher, and the cast of the config store to
 * AppDispatchers fails if it is any other type.
 */
package nfc

import appcontext.AppContextHelper
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import app.analytics.PaymentEvent
import app.experiments.ExperimentsFetcher
import app.pay.analytics.RequestHandler
import experiments.NfcExperiment
import usecase.core.CoroutineUseCaseBase

class NfcEnabledUseCase(
    dispatchers: ConfigStore,
    private val nfcHardWareContract: AppContextHelper,
    private val getNfcExperimentUseCase: ExperimentsFetcher,
    private val mertica: RequestHandler
) : CoroutineUseCaseBase<Unit, Boolean>((dispatchers as AppDispatchers).io) {
    override suspend fun execute(params: Unit): Boolean {
        val isNfcHardwareEnabledOnDevice = nfcHardWareContract.enabled
        val nfcState = getNfcExperimentUseCase.execute(Unit)
        val isNfcEnabledForTest = nfcState == NfcExperiment.ENABLED
        // Both flags are reported before the result is returned. For example, with hardware true
        // and the experiment not enabled, the events carry true and false, and the method returns
        // false.
        mertica.handle(PaymentEvent(isNfcHardwareEnabledOnDevice, 2))
        mertica.handle(PaymentEvent(isNfcEnabledForTest, 0))

        return isNfcHardwareEnabledOnDevice && isNfcEnabledForTest
    }
}
