/*
 * Top level of the trades model; data leads to the items.
 */
package app.trade

import app.core3.DomainModel

data class TradesDomainModel(val data: TradesDataDomainModel) : DomainModel
