/*
 * Gives one side of a conversion: an amount string and its currency.
 */
package sendout2

import app.core3.DomainModel

data class SendoutConvertFromToDomainModel(
    val amount: String,
    val currency: SendoutCurrencyDomainModel
) : DomainModel
