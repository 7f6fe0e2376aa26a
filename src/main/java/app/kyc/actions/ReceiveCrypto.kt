/*
 * Effect for the receive flow, with currency name, code and optional blockchain type.
 */
package app.kyc.actions

import app.blockchain.BlockchainType

data class ReceiveCrypto(
    val currencyName: String,
    val currencyCode: String,
    val blockchainType: BlockchainType?,
) : KycVerification
