package app.wallet.action

/**
 * Blockchain options offered to the user for one currency code.
 */
data class SelectBlockchain(
    val currencyCode: String,
    val blockchainData: ArrayList<BlockchainData2>,
) : EffectAction
