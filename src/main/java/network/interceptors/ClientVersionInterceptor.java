/*
 * Adds three headers to every request: a fixed SDK version, the host app's version name and the
 * platform value android. The app version is read once in the constructor and reused for every
 * later request.
 */
package network.interceptors;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ClientVersionInterceptor implements Interceptor {
    public final String clientVersionName;

    public ClientVersionInterceptor(Context context) {
        // falls back to an empty version when the package info can't be read
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // Flag 0 asks for no extra package data; only versionName is read from the result.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }

        this.clientVersionName = versionName;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("x-yandex-pay-sdk-version", "2.1.0")
                .addHeader("x-yandex-pay-app-version", this.clientVersionName)
                .addHeader("x-yandex-pay-platform", "android")
                .build();

        Response response = chain.proceed(request);

        return response;
    }
}
