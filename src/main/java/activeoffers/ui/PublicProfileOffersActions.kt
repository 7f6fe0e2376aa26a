package activeoffers.ui

import androidx.lifecycle.viewModelScope
import app.navigation.OfferView
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import kotlinx.coroutines.launch
import offers.ActiveOfferItemData

/** The offer type a page of a user's active offers shows, as the pager puts it in its arguments. */
typealias ActiveOffersType = OfferType2

/**
 * Loads the next page, unless a load is running (initialLoadDone is set while one runs) or the
 * last page came back empty. After page 1, page 2 is asked.
 */
fun PublicProfileViewModel.onNextPage() {
    if (!initialLoadDone && hasMorePages) {
        val page = currentPage + 1
        viewModelScope.launch { ActiveOffersLoader(this@onNextPage, page, false).load() }
    }
}

/** Pull to refresh: drops the loaded offers and loads page 1 again, with the refresh indicator. */
fun PublicProfileViewModel.onRefresh() {
    accumulatedOffers.clear()
    hasMorePages = true
    viewModelScope.launch { ActiveOffersLoader(this@onRefresh, 1, true).load() }
}

/** A tapped offer row opens that offer; the screen navigates on offerClickEvent. */
fun PublicProfileViewModel.onOfferClick(item: Any?) {
    val offer = item as ActiveOfferItemData
    val type = OfferType.entries.firstOrNull { it.name.equals(offer.offerType, ignoreCase = true) }
    offerClickEvent.value = OfferView(offer.offerId, type)
}
