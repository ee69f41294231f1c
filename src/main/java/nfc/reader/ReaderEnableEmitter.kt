package nfc.reader

class ReaderEnableEmitter(
    private val controller: NfcAdapterStateReceiver,
) {

    /**
     * Same effect as ReaderEnableSignal: emits true into the receiver's state flow.
     */
    suspend operator fun invoke() {
        controller.stateFlow.emit(true)
    }
}
