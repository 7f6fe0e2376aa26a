package app.navigation

/** Opens sign-in by deep link. */
object SignInAction : Bound()
