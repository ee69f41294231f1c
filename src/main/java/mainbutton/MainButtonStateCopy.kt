package mainbutton

/** Kotlin callers' copy: the named fields change, the others (subline included) are kept. */
fun MainButtonState.copy(
    buttonState: ButtonState = this.buttonState,
    size: ButtonSize = this.size,
    titleText: String = this.titleText,
): MainButtonState = MainButtonState.copy(this, buttonState, size, titleText, 8)
