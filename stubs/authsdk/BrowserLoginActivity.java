package authsdk;

import android.app.Activity;

/**
 * Stand-in for the sign-in SDK's browser sign-in screen. There is no browser sign-in here: the
 * posted action that gives up on it finishes it as cancelled.
 */
public class BrowserLoginActivity extends Activity {
}
