package app.navigation

/** Returns to the home screen, leaving it on the stack. */
object PopTo : Bound()
