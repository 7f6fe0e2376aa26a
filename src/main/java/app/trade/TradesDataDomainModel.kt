/*
 * Middle level of the trades nesting, wrapping the items container.
 */
package app.trade

import app.core3.DomainModel

data class TradesDataDomainModel(
    val trades: TradesItemsDomainModel
) : DomainModel
