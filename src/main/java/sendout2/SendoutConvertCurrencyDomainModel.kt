/*
 * Pairs a source and a target amount with a rate held as text.
 */
package sendout2

import app.core3.DomainModel

data class SendoutConvertCurrencyDomainModel(
    val from: SendoutConvertFromToDomainModel,
    val rate: String,
    val to: SendoutConvertFromToDomainModel
) : DomainModel
