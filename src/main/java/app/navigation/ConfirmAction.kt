package app.navigation

/** Opens the screen of the activity graph's global action that NavigationHandler gives it. */
object ConfirmAction : Bound()
