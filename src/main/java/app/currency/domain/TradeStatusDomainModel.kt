/*
 * A trade status with its id, its name and a cancelled flag.
 */
package app.currency.domain

import app.core3.DomainModel

data class TradeStatusDomainModel(
    val id: Long,
    val name: String,
    val isCanceled: Boolean
) : DomainModel
