/*
 * Gathers send-out review details: recipient, address, crypto and fiat breakdowns, an adjusted
 * flag and blockchain type, each of them nullable.
 */
package sendout2

import app.blockchain.BlockchainType
import app.core3.DomainModel

data class SendoutReviewDomainModel(
    val recipient: String?,
    val address: String?,
    val cryptoCurrency: SendoutReviewCurrencyDomainModel?,
    val fiatCurrency: SendoutReviewCurrencyDomainModel?,
    val isAdjusted: Boolean?,
    val blockchainType: BlockchainType?
) : DomainModel
