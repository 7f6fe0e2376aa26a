package app.flow6

/** Tells the country picker's screen to report that no country was chosen. */
object ClearSelectionEffect : PhoneAction
