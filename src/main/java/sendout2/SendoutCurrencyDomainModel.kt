/*
 * Describes a currency by its code and display symbol, both strings.
 */
package sendout2

import app.core3.DomainModel

data class SendoutCurrencyDomainModel(
    val code: String,
    val symbol: String
) : DomainModel
