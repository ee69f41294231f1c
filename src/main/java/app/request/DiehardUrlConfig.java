package app.request;

/** Holds the base URL that PaymentDataSourceImpl returns from getBaseUrl. */
public final class DiehardUrlConfig {
    public final String url;

    public DiehardUrlConfig(String url) {
        this.url = url;
    }
}
