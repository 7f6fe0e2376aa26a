package hedging.convert

/**
 * Event that opens the target currency selector over the given wallets.
 */
internal data class ShowCurrencySelectorTo(val wallets: ArrayList<WalletData>) : CurrencySelectorEvent()
