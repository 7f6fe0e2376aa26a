/*
 * Suspends to fetch recommended offers for one page index from the view model.
 */
package app.marketplace2

class ReloadContinuation(
    private val owner: MarketplaceOffersViewModel,
    private val pageIndex: Int
) {
    suspend fun resume(): Any? = owner.fetchRecommendedOffers(pageIndex)
}
