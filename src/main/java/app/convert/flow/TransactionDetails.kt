/*
 * Holds the already-formatted text for the confirmation screen's rows; only blockchain may be
 * null.
 */
package app.convert.flow

import app.blockchain.BlockchainType

data class TransactionDetails(
    val recipient: String,
    val blockchain: BlockchainType?,
    val actualAmountCrypto: String,
    val actualAmountFiat: String,
    val networkFeeCrypto: String,
    val networkFeeFiat: String,
    val velravikFeeCrypto: String,
    val velravikFeeFiat: String
)
