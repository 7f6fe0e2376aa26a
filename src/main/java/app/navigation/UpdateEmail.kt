/*
 * Carries an email string as a Bound value, compared and hashed by it.
 */
package app.navigation

data class UpdateEmail(val email: String): Bound()
