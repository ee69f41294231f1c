package nfc.reader

class ReaderDisableSignal(
    private val controller: NfcAdapterStateReceiver,
) {

    /**
     * Same effect as ReaderDisableEmitter: emits false into the receiver's state flow.
     */
    suspend operator fun invoke() {
        controller.stateFlow.emit(false)
    }
}
