/*
 * Suspends while the view model loads its next page of offers.
 */
package app.marketplace2

class StartContinuation(private val owner: MarketplaceOffersViewModel) {
    suspend fun resume() {
        owner.loadNextPage()
    }
}
