/*
 * Event carrying an address string that the user changed by hand.
 */
package app.wallet.events

data class AddressChangedManually(val address: String) : AddressEvent()
