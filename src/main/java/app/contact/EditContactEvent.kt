package app.contact

/** One-off events of the edit-contact screen: ask whether to remove the contact; leave the screen. */
enum class EditContactEvent {
    REMOVE_CONTACT,
    NAVIGATE_UP,
}
