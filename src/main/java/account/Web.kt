/*
 * An account command that carries a web address to open, as a string.
 */
package account

data class Web(val url: String) : AccountCommand()
