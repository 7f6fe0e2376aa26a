package app.wallet.events

/**
 * Indicates that amount has been changed manually from the input
 * */
data class AmountChangedManually(val amount: String): AddressEvent()
