package hedgingui

/** Which side of the 70% line the slide button's thumb was last seen on. */
enum class SlideState {
    FINISHED_BACK,
    FINISHED_FORWARD,
}
