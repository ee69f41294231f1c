package nfc

import ai.AppContextHelper
import ao.ConfigStore
import app.analytics.PaymentEvent
import app.experiments.ExperimentsFetcher
import app.pay.analytics.RequestHandler
import ch.NfcState
import usecase.core.CoroutineUseCaseBase

class NfcEnabledUseCase(
    dispatchers: ConfigStore,
    private val nfcHardWareContract: AppContextHelper,
    private val getNfcExperimentUseCase: ExperimentsFetcher,
    private val mertica: RequestHandler
) : CoroutineUseCaseBase(dispatchers.io) {
    /**
     * Both flags are logged before they are combined, so each is recorded even when the other is
     * false.
     */
    override suspend fun runNfcExperiment(unit: Unit): Boolean {
        val isNfcHardwareEnabledOnDevice = nfcHardWareContract.enabled
        val nfcState = getNfcExperimentUseCase.fetch(Unit)
        // Any state other than ENABLED counts as off.
        val isNfcEnabledForTest = nfcState == NfcState.ENABLED
        mertica.log(PaymentEvent(isNfcHardwareEnabledOnDevice, 2))
        mertica.log(PaymentEvent(isNfcEnabledForTest, 0))

        // NFC is reported on only when the hardware and the experiment both allow it.
        return isNfcHardwareEnabledOnDevice && isNfcEnabledForTest
    }
}
