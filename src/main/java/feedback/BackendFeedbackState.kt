package feedback

/** What the backend feedback view shows: a spinner while the backend works, a tick when it is done. */
sealed interface BackendFeedbackState

object LoadingState : BackendFeedbackState

object SuccessState : BackendFeedbackState

/** The texts shown under the feedback image. */
class StateDescriptor(val title: String, val subtitle: String)
