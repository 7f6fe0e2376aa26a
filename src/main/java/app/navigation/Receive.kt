/*
 * Carries a currency name, a currency code and a nullable blockchain type as a Bound value.
 */
package app.navigation

import app.blockchain.BlockchainType

data class Receive(
    val currencyName: String,
    val currencyCode: String,
    val blockchainType: BlockchainType?
) : Bound()
