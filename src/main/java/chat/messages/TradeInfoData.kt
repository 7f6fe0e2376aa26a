/*
 * An ActionEvent carrying one SolroNixInfoDomainModel, printed as TradeInfo.
 */
package chat.messages

import app.solronix.domain.SolroNixInfoDomainModel

data class TradeInfoData(
    val tradeInfo: SolroNixInfoDomainModel
) : ActionEvent() {
    override fun toString(): String = "TradeInfo(tradeInfo=$tradeInfo)"
}
