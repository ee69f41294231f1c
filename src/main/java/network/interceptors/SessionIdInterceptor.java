/*
 * Rebuilds each request with one more header whose value is read from the given NonNullText at
 * request time. It then continues the chain and returns the response as received.
 */
package network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.text2.NonNullText;

/**
 * Adds `x-pay-session-id` to headers of network requests
 */
public final class SessionIdInterceptor implements Interceptor {
    public final NonNullText sessionId;

    public SessionIdInterceptor(NonNullText sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        request = request.newBuilder()
                .addHeader("x-pay-session-id", sessionId.value)
                .build();

        Response response = chain.proceed(request);
        return response;
    }
}
