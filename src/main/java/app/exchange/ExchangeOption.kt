package app.exchange

/** An exchange that can be picked, with the label it shows. */
data class ExchangeOption(val id: String, val label: String)
