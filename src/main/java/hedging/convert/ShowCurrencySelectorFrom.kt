package hedging.convert

/**
 * Event that opens the source currency selector over the given wallets.
 */
internal data class ShowCurrencySelectorFrom(val wallets: ArrayList<WalletData>) : CurrencySelectorEvent()
