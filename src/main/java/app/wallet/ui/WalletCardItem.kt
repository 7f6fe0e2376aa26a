package app.wallet.ui

/** A wallet card of the wallets list: one crypto and its balance. */
data class WalletCardItem(val cryptoCode: String, val balance: String)
