package app.previews

/** A profile avatar's size: 16, 24 or 32 dp, in this order. */
enum class AvatarSize {
    SMALL,
    MEDIUM,
    LARGE,
}
