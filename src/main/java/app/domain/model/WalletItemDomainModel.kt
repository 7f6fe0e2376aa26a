/*
 * Describes one currency's wallet: its crypto and fiat balances, market price, sendout limits kept
 * as strings, an optional cheapest blockchain type and its addresses. The address list uses a
 * model from another package, referenced by its full name.
 */
package app.domain.model

import app.blockchain.BlockchainType
import app.core3.DomainModel

data class WalletItemDomainModel(
    val currencyId: Long,
    val currencyCode: String,
    val currencySymbol: String,
    val cryptoBalance: Double,
    val fiatBalance: Double,
    val fiatCurrencyId: Long,
    val fiatCurrencyCode: String,
    val fiatCurrencySymbol: String,
    val marketPrice: Float,
    val marketPriceCurrencyCode: String,
    val minSendoutAmount: String,
    val maxSendoutAmount: String,
    val cheapestBlockchainType: BlockchainType?,
    val addresses: List<com.velravik.domain.features.wallet.models.WalletAdressesDomainModel>
) : DomainModel
