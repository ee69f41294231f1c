package app.contact

/** The saving state of an edit-contact form while its contact is being sent. */
data object LoadingSavingState : ContactFieldErrorState
