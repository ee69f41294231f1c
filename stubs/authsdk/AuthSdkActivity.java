package authsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the sign-in SDK's sign-in screen. There is no accounts service here: it signs in
 * only the user a run or a test asks for, by the token in the system property {@link #TOKEN}
 * (finishing with RESULT_OK and that token), and otherwise finishes with RESULT_CANCELED, as when
 * the user backs out. It answers under the extras' prefix of the request it was started with.
 */
public class AuthSdkActivity extends Activity {
    /** The system property holding the token of the user to sign in; unset, nobody signs in. */
    public static final String TOKEN = "authsdk.token";

    private static final String OPTIONS = "EXTRA_OPTIONS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = System.getProperty(TOKEN);
        String prefix = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.endsWith(OPTIONS) && !key.endsWith("LOGIN_" + OPTIONS)) {
                    prefix = key.substring(0, key.length() - OPTIONS.length());
                }
            }
        }
        if (token == null || prefix == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(prefix + "EXTRA_TOKEN", new AuthToken(token)));
        }
        finish();
    }
}
