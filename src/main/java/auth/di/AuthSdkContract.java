/*
 * Turns a set of OAuth scopes into a launch intent for the auth SDK activity, and turns that
 * activity's reply back into a result. Both directions share one SDK client. The client is built
 * lazily from the injected provider on first use, so creating the contract does no SDK work.
 */
package auth.di;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import javax.inject.Provider;

import app.auth.scope.OAuthScope;

import androidx.activity.result.contract.ActivityResultContract;

import authsdk.AuthSdkActivity;
import authsdk.AuthSdkClient;
import authsdk.AuthSdkException;
import authsdk.AuthToken;
import authsdk.LoginOptions;

import auth.AuthSuccess;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import rq.k_2;

/**
 * Activity-result contract. It builds the intent for the auth SDK activity from the requested
 * scopes. It maps the result to a Result holding an AuthSuccess, null, or a failure.
 */
public final class AuthSdkContract extends ActivityResultContract {

    /**
     * Created on the first getValue and reused afterwards by both createIntent and parseResult.
     */
    public final Lazy authSdkLazy;

    public AuthSdkContract(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "authSdkProvider");
        this.authSdkLazy = LazyKt.lazy(new AuthSdkClientInitializer(provider));
    }

    @Override
    public Intent createIntent(Context context, Object obj) {
        // The input must be an OAuthScope; its scope set becomes the list of requested
        // permissions.
        Set set = ((OAuthScope) obj).value;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(set, "input");
        AuthSdkClient authSdkClient = (AuthSdkClient) authSdkLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(authSdkClient, "<get-authSdk>(...)");
        // Copies the set into the list that LoginOptions takes; an empty set gives an empty list.
        ArrayList arrayList = new ArrayList((Collection) set);
        LoginOptions loginOptions = new LoginOptions(arrayList, null, null, false);
        // The client's own context and options go on the intent together with the per-login
        // options.
        Intent intent = new Intent(authSdkClient.context, AuthSdkActivity.class);
        intent.putExtra("com.yandex.authsdk.EXTRA_OPTIONS", authSdkClient.options);
        intent.putExtra("com.yandex.authsdk.EXTRA_LOGIN_OPTIONS", loginOptions);
        return intent;
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        Object result;
        try {
            AuthSdkClient authSdkClient = (AuthSdkClient) authSdkLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(authSdkClient, "<get-authSdk>(...)");
            result = null;
            AuthToken token;
            // Only a present intent with result code -1 (RESULT_OK) is inspected. A cancelled or
            // empty reply leaves the token null and yields a null value.
            if (intent != null && i == -1) {
                AuthSdkException error = (AuthSdkException) intent.getSerializableExtra("com.yandex.authsdk.EXTRA_ERROR");
                if (error != null) {
                    if (authSdkClient.options.loggingEnabled) {
                        Log.d("d", "Exception received");
                    }
                    // The catch below turns this error into a failure value, so callers never see
                    // it thrown.
                    throw error;
                }
                token = (AuthToken) intent.getParcelableExtra("com.yandex.authsdk.EXTRA_TOKEN");
            } else {
                token = null;
            }
            String value;
            if (token != null) {
                value = token.value;
                Intrinsics.checkNotNullExpressionValue(value, "value");
            } else {
                value = null;
            }
            // A token with a value becomes an AuthSuccess; no token leaves the result null.
            if (value != null) {
                result = new AuthSuccess(value);
            }
        } catch (Throwable e) {
            // Any throwable, including SDK errors and a failed cast, is stored as a failure
            // instead of propagating.
            result = ResultKt.createFailure(e);
        }
        return k_2.box(result);
    }
}
