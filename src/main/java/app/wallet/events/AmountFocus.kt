package app.wallet.events

/** Reports a focus change of the sendout form's amount field. */
data class AmountFocus(
    val isFocused: Boolean
) : AddressEvent()
