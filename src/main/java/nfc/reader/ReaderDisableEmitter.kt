package nfc.reader

class ReaderDisableEmitter(
    private val controller: NfcAdapterStateReceiver,
) {

    /**
     * Same effect as ReaderDisableSignal: emits false into the receiver's state flow.
     */
    suspend operator fun invoke() {
        controller.stateFlow.emit(false)
    }
}
