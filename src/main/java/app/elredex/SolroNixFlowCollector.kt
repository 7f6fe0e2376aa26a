package app.elredex

suspend fun SolroNixFlowCollector(viewModel: SolroNixViewModel) {
    // Feeds attachment visibility updates into a TradeStateCollector tagged with index 0.
    viewModel.attachmentVisibilityUpdates.collect(TradeStateCollector(viewModel, 0))
}
