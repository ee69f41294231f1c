/*
 * Event nfc_reader_feature_nfc_scanner_opened, with no parameters, sent when the NFC screen is
 * opened.
 */
package app.analytics;

public final class NfcScannerOpened extends AnalyticsEvent {

    public static final NfcScannerOpened INSTANCE = new NfcScannerOpened();

    public NfcScannerOpened() {
        super("nfc_reader_feature_nfc_scanner_opened",
                "Открыт экран Nfc");
    }
}
