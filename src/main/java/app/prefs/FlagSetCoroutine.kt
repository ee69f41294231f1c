/*
 * Wraps a preferences transform so its result comes back frozen.
 */
package app.prefs

fun flagSet(
    action: suspend (Preferences) -> Preferences,
): suspend (Preferences) -> Preferences = {
    val result = action(it)
    (result as MutablePreferences).frozen.set(true)
    result
}
