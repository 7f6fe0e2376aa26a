/*
 * Event carrying a recipient address string for the send screen.
 */
package sendout

internal data class AddressInput(val address: String) : NotificationEvent
