package app.navigation

/** Opens account creation by deep link. */
object CreateAccountAction : Bound()
