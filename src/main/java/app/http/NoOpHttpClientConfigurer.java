/*
 * Returns the given OkHttp builder unchanged, leaving the client exactly as the caller configured
 * it.
 */
package app.http;

import okhttp3.OkHttpClient;

public final class NoOpHttpClientConfigurer implements HttpClientConfigurer {

    @Override
    public final OkHttpClient.Builder configure(OkHttpClient.Builder builder) { return builder; }
}
