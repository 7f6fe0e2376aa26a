/*
 * Effect carrying a currency code and the blockchain choices listed for it.
 */
package app.kyc.actions

import app.blockchain.BlockchainDataUi

data class SelectBlockchain(
    val currencyCode: String,
    val blockchainData: ArrayList<BlockchainDataUi>
) : KycVerification
