package twofactor

/**
 * Handle authentication app info state.
 */
data class AuthApp(val packageName: String, val userEmail: String, val secretCode: String) : SetupState()
