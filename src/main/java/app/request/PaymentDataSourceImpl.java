package app.request;

import analytics.Analytics;
import app.network.PaymentComponent;
import okhttp3.OkHttpClient;

/** The trust payment API's component (PaymentMethod.Trust): its base URL, OkHttp client and answer format. */
public final class PaymentDataSourceImpl extends PaymentComponent {
    public final String baseUrl;

    public PaymentDataSourceImpl(DiehardUrlConfig urlConfig, OkHttpClient okHttpClient, Analytics serializer) {
        super(okHttpClient, serializer);
        this.baseUrl = urlConfig.url;
    }

    @Override
    public String getBaseUrl() {
        return this.baseUrl;
    }
}
