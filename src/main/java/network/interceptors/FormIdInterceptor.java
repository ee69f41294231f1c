/*
 * Adds the x-pay-form-id header only when the holder has a non-null form id, checked on each
 * request. Otherwise the request goes on with its headers unchanged.
 */
package network.interceptors;

import formid.FormIdHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class FormIdInterceptor implements Interceptor {
    public final FormIdHolder formIdHolder;

    public FormIdInterceptor(FormIdHolder formIdHolder) {
        this.formIdHolder = formIdHolder;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // Copied to a local once per request, so the null check and the header use the same value.
        String formId = this.formIdHolder.formId;
        if (formId != null) {
            requestBuilder = requestBuilder.addHeader(
                    "x-pay-form-id",
                    formId
            );
        }
        return chain.proceed(requestBuilder.build());
    }
}
