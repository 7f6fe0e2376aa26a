/*
 * Runs the offers tutorial. It shows a loading first page, fetches offers from
 * tutorialPreferences, waits one second, publishes the offers as a single page and then queues a
 * six-step spotlight flow. The class is itself a suspend (CoroutineScope) -> Unit, so it can be
 * passed straight to a coroutine builder as the body, and both invoke forms run the same sequence.
 */
package app.marketplace2

import app.constants.Defaults
import app.convert.state.DownloadLoading
import app.convert.state.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import marketplace.MarketplaceOffers
import spotlight.Spotlight
import spotlight.SpotlightData
import spotlight.Targetless
import spotlight.WithTarget

class OffersTutorialLoader(private val viewModel: MarketplaceOffersViewModel) : suspend (CoroutineScope) -> Unit {

    /** As the marketplace start launches it: a coroutine body, with no continuation of its own. */
    constructor(viewModel: MarketplaceOffersViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.firstPageState.value = DownloadLoading
        // If fetchOffers throws, firstPageState stays DownloadLoading, hasMorePages stays false
        // and no spotlight is set.
        viewModel.hasMorePages = false

        val offers = viewModel.tutorialPreferences.fetchOffers()
        // The pause is cancellable, so cancelling the caller here leaves the loading state in
        // place.
        delay(1000)

        viewModel.firstPageState.value = SuccessResult(MarketplaceOffers(offers, emptyList(), 0))

        // Five targeted steps are counted 1/5 to 5/5, and all but the last reuse the first step's
        // action text. The Targetless step follows outside that count.
        val spotlightSteps = listOf<Spotlight>(
            WithTarget(
                targetId = "marketplace_offer_target_1",
                titleRes = R.string.marketplace_offer_spotlight_1_title,
                messageRes = R.string.marketplace_offer_spotlight_1_description,
                actionTextRes = R.string.marketplace_offer_spotlight_1_indicator_text,
                stepCounterLabel = "1/5",
                null
            ),
            WithTarget(
                targetId = "marketplace_offer_target_2",
                titleRes = R.string.marketplace_offer_spotlight_2_title,
                messageRes = R.string.marketplace_offer_spotlight_2_description,
                actionTextRes = R.string.marketplace_offer_spotlight_1_indicator_text,
                stepCounterLabel = "2/5",
                null
            ),
            WithTarget(
                targetId = "marketplace_offer_target_3",
                titleRes = R.string.marketplace_offer_spotlight_3_title,
                messageRes = R.string.marketplace_offer_spotlight_3_description,
                actionTextRes = R.string.marketplace_offer_spotlight_1_indicator_text,
                stepCounterLabel = "3/5",
                null
            ),
            WithTarget(
                targetId = "marketplace_offer_target_4",
                titleRes = R.string.marketplace_offer_spotlight_4_title,
                messageRes = R.string.marketplace_offer_spotlight_4_description,
                actionTextRes = R.string.marketplace_offer_spotlight_1_indicator_text,
                stepCounterLabel = "4/5",
                null
            ),
            WithTarget(
                targetId = "marketplace_offer_target_5",
                titleRes = R.string.marketplace_offer_spotlight_5_title,
                messageRes = R.string.marketplace_offer_spotlight_5_description,
                actionTextRes = R.string.marketplace_offer_first_spotlight_indicator_text,
                stepCounterLabel = "5/5",
                null
            ),
            Targetless()
        )

        // Each step is paired with its targetId, and a null id becomes an empty-string key.
        // Because the pairs are passed as a list, steps with equal keys are still all passed on.
        val spotlightData = SpotlightData(
            flowIdentifier = "marketplace_offers_tutorial",
            steps = spotlightSteps.map { (it.targetId ?: "") to it }
        )

        // The tutorial is only started when none is currently shown
        val tutorialState = Defaults.emptyResult
        // An existing value is kept, so a repeated run still replaces the first page but does not
        // restart the spotlight.
        if (tutorialState.value == null) {
            tutorialState.value = spotlightData
        }
    }
}
