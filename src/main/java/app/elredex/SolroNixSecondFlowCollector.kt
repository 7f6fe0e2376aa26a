package app.elredex

suspend fun SolroNixSecondFlowCollector(viewModel: SolroNixViewModel) {
    // Feeds the trade action states into a TradeStateCollector tagged with index 1.
    viewModel.tradeActionUpdates.collect(TradeStateCollector(viewModel, 1))
}
