/*
 * Event pairing a focus flag with the address string at that moment.
 */
package app.wallet.events

data class AddressFocus(
    val isFocused: Boolean,
    val address: String
) : AddressEvent()
