/*
 * An account command that carries an email address as a string.
 */
package account

data class Email(val email: String) : AccountCommand()
