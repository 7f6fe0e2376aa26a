/*
 * An account command that carries a new username as a string.
 */
package account

data class UsernameNew(val username: String) : AccountCommand()
