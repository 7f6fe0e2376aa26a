/*
 * Emits one TradeInfoData built from the stored SolroNixInfoDomainModel to the collector passed on
 * each invocation.
 */
package sendout3

import app.solronix.domain.SolroNixInfoDomainModel
import chat.messages.TradeInfoData
import kotlinx.coroutines.flow.FlowCollector

internal class GroupOpenCollector(
    private val state: SolroNixInfoDomainModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(TradeInfoData(state))
    }
}
