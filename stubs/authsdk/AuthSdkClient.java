package authsdk;

import android.content.Context;

/**
 * Stand-in for the sign-in SDK's client (the SDK and its accounts service are not here): the
 * context its sign-in screen starts from, and its options.
 */
public final class AuthSdkClient {
    public final Context context;
    public final AuthSdkOptions options;

    public AuthSdkClient(Context context, AuthSdkOptions options) {
        this.context = context;
        this.options = options;
    }
}
