package style

/** How a screen lays itself out under the system bars. */
enum class ScreenStyle {
    DEFAULT,
}
