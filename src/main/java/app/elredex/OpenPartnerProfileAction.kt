/*
 * Chat event carrying the username whose profile should open.
 */
package app.elredex

data class OpenPartnerProfileAction(val username: String) : ChatEvent {
    override fun toString(): String = "OpenPartnerProfile(username=$username)"
}
