package avatar

/** What the avatar shows; DEFAULT is the placeholder. */
enum class AvatarState {
    DEFAULT,
}
