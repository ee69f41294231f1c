package payment2;

/** Holds the base URL that PaymentGatewayImpl returns from getBaseUrl. */
public final class GatewayUrlConfig {
    public final String url;

    public GatewayUrlConfig(String url) {
        this.url = url;
    }
}
