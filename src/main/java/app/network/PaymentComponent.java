package app.network;

import analytics.Analytics;
import okhttp3.OkHttpClient;

/**
 * One backend component: its OkHttp client, the format its bodies are decoded with, and its base
 * URL. The system property {@value #BASE_URL_PROPERTY}, when set, replaces every component's base
 * URL (the start and the tests point it at the backend's stand-in).
 */
public abstract class PaymentComponent {
    public static final String BASE_URL_PROPERTY = "payment.backend.url";

    public final OkHttpClient client;
    public final Analytics format;

    protected PaymentComponent(OkHttpClient client, Analytics format) {
        this.client = client;
        this.format = format;
    }

    public abstract String getBaseUrl();

    /** The base URL calls are sent to. */
    public final String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, getBaseUrl());
    }
}
