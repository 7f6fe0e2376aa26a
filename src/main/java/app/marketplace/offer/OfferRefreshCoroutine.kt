/*
 * Suspend callable that reloads the offer details through the view model.
 */
package app.marketplace.offer

internal class OfferRefreshCoroutine(
  private val viewModel: OfferDetailsViewModel,
) {
  suspend operator fun invoke() {
    viewModel.loadOfferDetails()
  }
}
