/*
 * Sign-in action carrying a password string, compared by value as a data class.
 */
package app.login2

data class PasswordInput(
    val password: String,
) : SignInAction
