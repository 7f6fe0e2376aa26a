/*
 * Immutable event value carrying one entered address string, usable wherever a ChatEvent is
 * expected.
 */
package lightning.sendout

data class AddressInput(val address: String) : ChatEvent
