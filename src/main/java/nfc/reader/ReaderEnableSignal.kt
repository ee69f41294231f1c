package nfc.reader

class ReaderEnableSignal(
    private val controller: NfcAdapterStateReceiver,
) {

    /**
     * Same effect as ReaderEnableEmitter: emits true into the receiver's state flow.
     */
    suspend operator fun invoke() {
        controller.stateFlow.emit(true)
    }
}
