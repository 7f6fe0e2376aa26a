/*
 * Credentials state holding an error message, empty unless one is given; printed as Generic.
 */
package app.login2

data class GenericError(
    val message: String = "",
) : CredentialsState {
    override fun toString(): String = "Generic(message=$message)"
}
