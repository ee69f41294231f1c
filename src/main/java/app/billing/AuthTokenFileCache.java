/*
 * Wraps the SharedPreferences that AuthTokenRepository reads for the stored token under the
 * "AUTH_TOKEN" key.
 */
package app.billing;

import android.content.SharedPreferences;

import runtime.Checks;

public final class AuthTokenFileCache {
    public final SharedPreferences sharedPreferences;
    
    public AuthTokenFileCache(final SharedPreferences sharedPreferences) {
        Checks.checkNotNullParameter((Object)sharedPreferences, (String)"sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
