/*
 * Calls startOffer for offerId on the IO dispatcher, passing results to LoadOfferCoroutine and
 * errors to the view model's handleError.
 */
package app.giftcard

import app.flow.asResultFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun GiftCardViewModel.loadOfferLambda(offerId: Long) {
    marketplaceRepository.repository.startOffer(offerId)
        .asResultFlow()
        .flowOn(Dispatchers.IO)
        .collectState(LoadOfferCoroutine(this), ::handleError)
}
