/*
 * Builds a fixed one-element list of offer domain models and returns it after sending it through a
 * flow. fetchOffers wraps the list in a DomainModelList and passes it, with the number 3, to
 * CollectorSwitch. It then suspends for that flow's first value and casts it back to a list of
 * offers.
 */
package coroutine.suspend

import app.constants.Defaults as AppConstants
import app.flow.builders.CollectorSwitch
import app.offer.bankaccounts.UseCaseHolder
import app.wallet.holder.TransactionModelHolder
import app.core3.DomainModelList
import kotlinx.coroutines.flow.first
import offers.domain.OfferDomainModel
import app.domain.model2.OfferFeedbackModel as OfferFeedback
import offers.domain.OfferOwnerDomainModel
import offers.domain.TagDomainModel

class OfferLoader(
    val config: AppConstants,
    val repository: TransactionModelHolder,
    val client: UseCaseHolder
) {
    
    /**
     * Suspends until the first emission; first() throws NoSuchElementException if the flow
     * completes without emitting anything.
     */
    suspend fun fetchOffers(): List<OfferDomainModel> {
        // Most arguments are positional, so their meaning depends on the OfferDomainModel
        // constructor order; only the last three are named.
        val offers = listOf(
            OfferDomainModel(
                true,
                "null",
                "BTC",
                1.03,
                "50",
                "10",
                "USD",
                "32888.67",
                "32888.67",
                "xkcUG7Nvrpv",
                true,
                false,
                false,
                true,
                "null",
                "-10.00",
                "buy",
                false,
                "PrivateBank VIP code insta",
                "OneVanilla VISA",
                "paypal",
                "9.97",
                "1.11082175",
                "0.90",
                false,
                listOf(TagDomainModel("desc", "No verification needed", "slug")),
                null,
                isTrusted = true,
                offerOwner = OfferOwnerDomainModel(
                    "SampleTrader",
                    OfferFeedback(0, 12),
                    false,
                    1622807514L,
                    "Seen 2 days ago",
                    10L
                ),
                releaseTimeMedian = 2L,
                totalTrades = 10L
            )
        )
        
        // Using Flow for data streams
        return (CollectorSwitch(3, DomainModelList(offers)).first() as DomainModelList).list as List<OfferDomainModel>
    }
}
