/*
 * Lets a caller adjust an OkHttp client builder and return the builder to use.
 */
package app.http;

import okhttp3.OkHttpClient;

public interface HttpClientConfigurer {

    OkHttpClient.Builder configure(OkHttpClient.Builder builder);

}
