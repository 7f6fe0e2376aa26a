package app.features.crypto

data class WalletIntentSelectedEvent(val walletIntent: WalletIntent) : HomeEvent {

    /**
     * Logged as WalletIntentSelected(...), without the Event suffix.
     */
    override fun toString(): String = "WalletIntentSelected(walletIntent=$walletIntent)"
}
