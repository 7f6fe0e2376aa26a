package app.features.crypto

/** Opens the screen's settings. */
object ScreenSettings : FlowEvent
