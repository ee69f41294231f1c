/*
 * Four shared instances with no fields; equals is not overridden, so they are told apart only by
 * identity.
 */
package nfc.reader;

public final class NfcAdapterStateHandler implements NfcStateAction {
    public static final NfcAdapterStateHandler off = new NfcAdapterStateHandler();
    public static final NfcAdapterStateHandler turningOn = new NfcAdapterStateHandler();
    public static final NfcAdapterStateHandler on = new NfcAdapterStateHandler();
    public static final NfcAdapterStateHandler turningOff = new NfcAdapterStateHandler();
}
