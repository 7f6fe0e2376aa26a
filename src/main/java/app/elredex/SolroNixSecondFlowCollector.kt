package app.elredex

suspend fun SolroNixSecondFlowCollector(viewModel: SolroNixViewModel) {
    // Feeds camera photo updates into a TradeStateCollector tagged with index 1.
    viewModel.cameraPhotoUpdates.collect(TradeStateCollector(viewModel, 1))
}
