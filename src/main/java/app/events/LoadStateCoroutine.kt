package app.events

// Hands the fragment's event collector to its view model.
suspend fun SelectWalletFragment.loadState() {
    // The collector is built with kind 0 and this fragment as target.
    viewModel.handleAction(EventCollector(0, this))
}
