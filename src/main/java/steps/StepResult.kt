package steps

/** What a polled call's answer says: the call is done, or it is to be asked again. */
enum class StepResult {
    Done,
    Retry,
}
