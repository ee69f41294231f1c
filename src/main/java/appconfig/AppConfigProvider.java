package appconfig;

import config.PaymentConfig;

/** Hands the session's payment config to whoever asks for it (ProviderFactory kind 14). */
public final class AppConfigProvider {
    public final PaymentConfig config;

    public AppConfigProvider(PaymentConfig config) {
        this.config = config;
    }
}
