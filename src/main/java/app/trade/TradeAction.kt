package app.trade

/** An action on a trade that its screen hands to the view model, by name (e.g. "cancel"). */
data class TradeAction(val name: String)
