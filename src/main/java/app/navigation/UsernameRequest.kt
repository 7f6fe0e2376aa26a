package app.navigation

/**
 * Opens the username flow at startDestination; closeAfterFinish leaves it once done.
 */
data class UsernameRequest(val startDestination: Int, val closeAfterFinish: Boolean) : Bound()
