/*
 * Pairs a SolroNixInfoDomainModel with its TradeActions, and exposes info to Java as a plain
 * field.
 */
package chat.messages

import app.solronix.domain.SolroNixInfoDomainModel

data class SolroNixInfoData(
    @JvmField
    val info: SolroNixInfoDomainModel,
    val actions: TradeActions
)
