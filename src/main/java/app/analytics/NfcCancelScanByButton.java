/*
 * Event nfc_reader_feature_cancel_scan_by_button, with no parameters, for an NFC scan interrupted
 * by the button that switches to manual entry.
 */
package app.analytics;

public final class NfcCancelScanByButton extends AnalyticsEvent {

    public static final NfcCancelScanByButton INSTANCE = new NfcCancelScanByButton();

    public NfcCancelScanByButton() {
        super("nfc_reader_feature_cancel_scan_by_button",
                "Процесс сканирования прерван переходом через кнопку - 'Ввести вручную'");
    }
}
