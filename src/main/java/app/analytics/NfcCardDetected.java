/*
 * Event nfc_reader_feature_card_detected, with no parameters, sent when the user brings a card to
 * the reader.
 */
package app.analytics;

public final class NfcCardDetected extends AnalyticsEvent {
    public static final NfcCardDetected INSTANCE = new NfcCardDetected();

    public NfcCardDetected() {
        super("nfc_reader_feature_card_detected",
                "Пользователь поднес карту");
    }
}
