/*
 * Passes trade updates through a switch and a transform into a TradeStateCollector tagged with
 * index 2.
 */
package app.elredex

import app.flow.builders.CollectorSwitch
import app.flow.mapping.TransformingFlow

suspend fun SolroNixThirdFlowCollector(viewModel: SolroNixViewModel) {
    TransformingFlow(CollectorSwitch(1, viewModel.tradeUpdates), 7).collect(TradeStateCollector(viewModel, 2))
}
