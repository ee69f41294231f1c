/*
 * Payment API client: it passes the HTTP client and serializer to PaymentComponent and answers
 * getBaseUrl with the URL copied from an ApiBaseUrl.
 */
package app.payment2;

import analytics.Analytics;
import app.network.PaymentComponent;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

public final class PayApiClient extends PaymentComponent {
    public final String baseUrl;

    public PayApiClient(ApiBaseUrl payApiBaseUrl, OkHttpClient okHttpClient, Analytics serializer) {
        super(okHttpClient, serializer);
        // These checks reject nulls, but only after super() has already received okHttpClient and
        // serializer.
        Intrinsics.checkNotNullParameter(payApiBaseUrl, "payApiBaseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.baseUrl = payApiBaseUrl.url;
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }
}
