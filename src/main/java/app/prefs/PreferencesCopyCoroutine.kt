/*
 * Builds a transform that runs an edit on an unfrozen copy of the input, leaving the input's map
 * untouched.
 */
package app.prefs

import java.util.Collections

fun preferencesCopy(
    action: suspend (MutablePreferences) -> Unit,
): suspend (Preferences) -> Preferences = {
    val copy = MutablePreferences(
        Collections.unmodifiableMap((it as MutablePreferences).preferencesMap).toMutableMap(),
        false,
    )
    action(copy)
    copy
}
