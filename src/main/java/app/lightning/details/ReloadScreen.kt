/*
 * Reloads the screen by requesting the view model's next page.
 */
package app.lightning.details

internal suspend fun reloadScreen(viewModel: LightningDetailsViewModel) {
    viewModel.loadNextPage()
}
