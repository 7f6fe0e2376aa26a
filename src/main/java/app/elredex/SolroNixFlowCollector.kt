package app.elredex

suspend fun SolroNixFlowCollector(viewModel: SolroNixViewModel) {
    // Feeds the trade results into a TradeStateCollector tagged with index 0.
    viewModel.tradeUpdates.collect(TradeStateCollector(viewModel, 0))
}
