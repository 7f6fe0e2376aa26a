/*
 * Hands the fragment's view model a handleAction lambda that resolves a MarketplaceOfferViewModel
 * through getViewModel for this fragment.
 */
package app.marketplace.offer

import com.velravik.features.marketplace.offer.MarketplaceOfferFragment

private suspend fun MarketplaceOfferFragment.collectOfferState() {
    viewModel.handleAction {
        getViewModel<MarketplaceOfferFragment, MarketplaceOfferViewModel>()
    }
}
