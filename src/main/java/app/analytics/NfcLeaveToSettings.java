/*
 * Event nfc_reader_feature_leave_to_settings, with no parameters, for the user opening settings to
 * turn NFC on.
 */
package app.analytics;

public final class NfcLeaveToSettings extends AnalyticsEvent {

    public static final NfcLeaveToSettings INSTANCE = new NfcLeaveToSettings();

    public NfcLeaveToSettings() {
        super("nfc_reader_feature_leave_to_settings",
                "пользователь открыл настройки для включения Nfc");
    }
}
