/*
 * Holds offers, recommended items and the last page size; EMPTY has two empty lists and a size of
 * zero.
 */
package marketplace

data class MarketplaceOffers(
    val offers: List<Any?>,
    val recommended: List<Any?>,
    val lastPageSize: Int,
) {
    companion object {
        val EMPTY = MarketplaceOffers(
            offers = emptyList(),
            recommended = emptyList(),
            lastPageSize = 0
        )
    }
}
