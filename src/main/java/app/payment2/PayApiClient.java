package app.payment2;

import analytics.Analytics;
import app.network.PaymentComponent;
import okhttp3.OkHttpClient;
import ro.b_2;

public final class PayApiClient extends PaymentComponent {
    public final String baseUrl;

    public PayApiClient(ApiBaseUrl payApiBaseUrl, OkHttpClient okHttpClient, Analytics serializer) {
        super(okHttpClient, serializer);
        b_2.p(payApiBaseUrl, "payApiBaseUrl");
        b_2.p(okHttpClient, "okHttpClient");
        b_2.p(serializer, "serializer");
        // Read once here. ApiBaseUrl.url is final, so this client's base URL never changes
        // afterwards.
        this.baseUrl = payApiBaseUrl.url;
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }
}
