package nfc.reader;

/** A state of the NFC scanner as the controller publishes it (see NfcAdapterStateHandler). */
public interface NfcStateAction {
}
