package payment2;

import analytics.Analytics;
import app.network.PaymentComponent;
import okhttp3.OkHttpClient;

/** The mobile payment API's component: its base URL, OkHttp client and answer format. */
public final class PaymentGatewayImpl extends PaymentComponent {
    public final String baseUrl;

    public PaymentGatewayImpl(GatewayUrlConfig urlConfig, OkHttpClient okHttpClient, Analytics serializer) {
        super(okHttpClient, serializer);
        this.baseUrl = urlConfig.url;
    }

    @Override
    public String getBaseUrl() {
        return this.baseUrl;
    }
}
