/*
 * Carries a username as a Bound value, and null is allowed here.
 */
package app.navigation

data class UpdateUsername(val username: String?): Bound()
