/*
 * Event nfc_reader_feature_cancel_scan_by_navigation, with no parameters, for an NFC scan
 * interrupted because the user navigated back.
 */
package app.analytics;

public final class NfcCancelScanByNavigation extends AnalyticsEvent {

    public static final NfcCancelScanByNavigation INSTANCE = new NfcCancelScanByNavigation();

    public NfcCancelScanByNavigation() {
        super("nfc_reader_feature_cancel_scan_by_navigation",
                "Процесс сканирования прерван переходом назад");
    }
}
