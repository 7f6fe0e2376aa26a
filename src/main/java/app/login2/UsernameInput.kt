/*
 * Sign-in action carrying a username string, compared by value as a data class.
 */
package app.login2

data class UsernameInput(
    val username: String,
) : SignInAction
