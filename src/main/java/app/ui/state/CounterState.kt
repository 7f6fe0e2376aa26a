package app.ui.state

/** The screen's focus, which a code screen clears when its view model reports an effect. */
typealias CounterState = androidx.compose.ui.focus.FocusManager
