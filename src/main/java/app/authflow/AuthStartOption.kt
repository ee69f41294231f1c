package app.authflow

/** How the sign-in screen was opened: to sign a user in, or to change the signed-in user. */
enum class AuthStartOption {
    AUTHORIZATION,
    CHANGE_USER,
}
