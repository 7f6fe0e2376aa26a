package app.navigation

/** Leaves the current screen. */
object Back : Bound()
