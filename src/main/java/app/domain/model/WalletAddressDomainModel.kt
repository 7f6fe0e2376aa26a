/*
 * Holds one wallet address with its currency code and an optional blockchain type.
 */
package app.domain.model

import app.blockchain.BlockchainType
import app.core3.DomainModel

data class WalletAddressDomainModel(
    val address: String,
    val currencyCode: String,
    val blockchainType: BlockchainType?
) : DomainModel
