/*
 * Suspends to fetch one page of offers, by index, from the view model.
 */
package app.marketplace2

class LoadPageContinuation(
    private val owner: MarketplaceOffersViewModel,
    private val pageIndex: Int
) {
    suspend fun resume(): Any? = owner.fetchPage(pageIndex)
}
