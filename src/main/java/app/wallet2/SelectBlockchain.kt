package app.wallet2

import app.blockchain.BlockchainDataUi

/**
 * Requires an ArrayList of blockchain options for one currency code.
 */
public data class SelectBlockchain(
    val currencyCode: String,
    val blockchainData: ArrayList<BlockchainDataUi>
) : WalletUiState() {
    /** Any list of options, copied into the ArrayList that the picker's arguments carry. */
    constructor(currencyCode: String, blockchainData: List<BlockchainDataUi>) :
        this(currencyCode, ArrayList(blockchainData))
}
