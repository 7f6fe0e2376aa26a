/*
 * A view effect that opens the receive-address sheet with the name, code and blockchain type.
 */
package app.wallet2

import app.blockchain.BlockchainType

public data class ReceiveCryptoAddress(
    val currencyName: String,
    val currencyCode: String,
    val cryptoAddress: String,
    val blockchainType: BlockchainType?
) : WalletUiState()
