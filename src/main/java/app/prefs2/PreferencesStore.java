/*
 * Wraps a SharedPreferences handle; the constructor rejects null through the Kotlin intrinsic
 * before storing it.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
