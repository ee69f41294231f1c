/*
 * Event nfc_reader_feature_nfc_adapter_turn_on, with no parameters, sent when the NFC adapter has
 * been turned on.
 */
package app.analytics;

public final class NfcAdapterTurnOn extends AnalyticsEvent {
    public static final NfcAdapterTurnOn INSTANCE = new NfcAdapterTurnOn();

    public NfcAdapterTurnOn() {
        super("nfc_reader_feature_nfc_adapter_turn_on",
                "Nfc adapter включен");
    }
}
