/*
 * Innermost level: the list of TradeDomainModel entries, possibly empty.
 */
package app.trade

import app.core3.DomainModel

data class TradesItemsDomainModel(
    val items: List<TradeDomainModel>
) : DomainModel
