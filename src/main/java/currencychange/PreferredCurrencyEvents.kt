package currencychange

/** One-off effects of the change-preferred-currency screen, shown by the fragment. */
sealed interface PreferredCurrencyEvent

/** The load or save failed because the device is offline. */
data object PreferredCurrencyNoConnection : PreferredCurrencyEvent

/** The server refused the load or the save. */
data object PreferredCurrencyError : PreferredCurrencyEvent

/** The chosen currency was saved as the preferred one. */
data object PreferredCurrencySaved : PreferredCurrencyEvent

/** Hide the soft keyboard. */
data object PreferredCurrencyHideKeyboard : PreferredCurrencyEvent

/** Leave the screen. */
data object CloseScreenEvent
