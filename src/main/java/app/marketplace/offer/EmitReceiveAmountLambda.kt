/*
 * Emits the blank ReceiveAmountData.EMPTY state into a flow collector.
 */
package app.marketplace.offer

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ReceiveAmountData>.emitReceiveAmount() {
    emit(ReceiveAmountData.EMPTY)
}
