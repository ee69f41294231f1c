package app.button

/** The pay button's theme: dark, light, or the system's night mode (AUTO). */
enum class InternalThemeMode { DARK, LIGHT, AUTO }
