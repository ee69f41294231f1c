package app.prefs2;

import android.content.SharedPreferences;

import ro.b_2;

public final class PreferencesStore {
    /**
     * This is set once in the constructor and cannot change later.
     */
    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        b_2.p(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
