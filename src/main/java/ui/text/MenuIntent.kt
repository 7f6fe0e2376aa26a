package ui.text

import app.blockchain.BlockchainType

/**
 * The send action for one currency, on the given chain when one is picked, to the given address
 * when the sendout screen already holds one.
 */
data class MenuIntent(
    val currencyCode: String,
    val blockchainType: BlockchainType? = null,
    val address: String? = null,
) : TextItem() {
    /** The call form of the defaults constructor: set bits of [defaults] (2, 4) leave that parameter at its default. */
    constructor(currencyCode: String, blockchainType: BlockchainType?, address: String?, defaults: Int) : this(
        currencyCode,
        if (defaults and 2 != 0) null else blockchainType,
        if (defaults and 4 != 0) null else address,
    )

    /** The currency code, under the name that WalletMenuRouter reports it by. */
    @JvmField
    val destination: String = currencyCode

    override fun getSummary(): String = currencyCode
}
