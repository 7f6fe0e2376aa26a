package app.navigation

/** Opens the list of the user's trades. */
object TradesDestination : Bound()
