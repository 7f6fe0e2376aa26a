package app.state

/** A state that holds nothing yet. */
class BlankState
