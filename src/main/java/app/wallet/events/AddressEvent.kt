package app.wallet.events

/**
 * Input event of the sendout form: address or amount typed, or a focus change.
 */
abstract class AddressEvent
