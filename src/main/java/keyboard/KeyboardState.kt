package keyboard

/** Whether the soft keyboard is shown, as the token activity's insets controller follows it. */
sealed interface KeyboardState

/** The keyboard is shown. */
data object ImeVisible : KeyboardState

/** The keyboard is hidden. */
data object ImeHidden : KeyboardState
