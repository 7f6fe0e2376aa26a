/*
 * Splits one currency's send-out totals into actual and final amounts, platform fee and network
 * fee.
 */
package sendout2

import app.core3.DomainModel

data class SendoutReviewCurrencyDomainModel(
    val actualAmount: String,
    val currencyCode: String,
    val finalAmount: String,
    val platformFee: String,
    val networkFee: String
) : DomainModel
