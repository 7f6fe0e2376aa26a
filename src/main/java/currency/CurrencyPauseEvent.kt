package currency

/** Set on CurrencyViewModel.lifecycleState when the change-preferred-currency screen pauses. */
data object CurrencyPauseEvent
