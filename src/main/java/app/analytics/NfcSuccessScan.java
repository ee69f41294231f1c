/*
 * Event nfc_reader_feature_success_scan, with no parameters, marking a successful card
 * recognition.
 */
package app.analytics;

public final class NfcSuccessScan extends AnalyticsEvent {

    public static final NfcSuccessScan INSTANCE = new NfcSuccessScan();

    public NfcSuccessScan() {
        super("nfc_reader_feature_success_scan",
                "Успешное распознавание");
    }
}
