package app.marketplace2

import app.constants.Defaults
import app.convert.state.DownloadLoading
import app.convert.state.SuccessResult
import kotlinx.coroutines.delay
import marketplace.MarketplaceOffers
import spotlight.Spotlight
import spotlight.SpotlightData
import spotlight.Targetless
import spotlight.WithTarget

class OffersTutorialLoader(private val viewModel: MarketplaceOffersViewModel) {

    /**
     * Shows the tutorial offers list, then queues the spotlight walkthrough for it.
     */
    suspend operator fun invoke() {
        viewModel.firstPageState.value = DownloadLoading
        // The tutorial list is a single page, so paging must not request more offers.
        viewModel.hasMorePages = false

        val offers = viewModel.tutorialPreferences.fetchOffers()
        // Keeps the loading state on screen for one more second after the offers arrive.
        delay(1000)

        viewModel.firstPageState.value = SuccessResult(MarketplaceOffers(offers, emptyList(), 0))

        // The "n/5" indicators count only the five targeted steps; the final Targetless step is
        // not counted, so adding a targeted step means renumbering each indicator.
        val spotlightSteps = listOf<Spotlight>(
            WithTarget(
                targetKey = "marketplace_offer_target_1",
                titleRes = R.string.marketplace_offer_spotlight_1_title,
                descriptionRes = R.string.marketplace_offer_spotlight_1_description,
                earningsTagTextRes = R.string.marketplace_offer_spotlight_1_indicator_text,
                indicatorText = "1/5",
                null
            ),
            WithTarget(
                targetKey = "marketplace_offer_target_2",
                titleRes = R.string.marketplace_offer_spotlight_2_title,
                descriptionRes = R.string.marketplace_offer_spotlight_2_description,
                earningsTagTextRes = R.string.marketplace_offer_spotlight_1_indicator_text,
                indicatorText = "2/5",
                null
            ),
            WithTarget(
                targetKey = "marketplace_offer_target_3",
                titleRes = R.string.marketplace_offer_spotlight_3_title,
                descriptionRes = R.string.marketplace_offer_spotlight_3_description,
                earningsTagTextRes = R.string.marketplace_offer_spotlight_1_indicator_text,
                indicatorText = "3/5",
                null
            ),
            WithTarget(
                targetKey = "marketplace_offer_target_4",
                titleRes = R.string.marketplace_offer_spotlight_4_title,
                descriptionRes = R.string.marketplace_offer_spotlight_4_description,
                earningsTagTextRes = R.string.marketplace_offer_spotlight_1_indicator_text,
                indicatorText = "4/5",
                null
            ),
            WithTarget(
                targetKey = "marketplace_offer_target_5",
                titleRes = R.string.marketplace_offer_spotlight_5_title,
                descriptionRes = R.string.marketplace_offer_spotlight_5_description,
                earningsTagTextRes = R.string.marketplace_offer_first_spotlight_indicator_text,
                indicatorText = "5/5",
                null
            ),
            Targetless()
        )

        // The key names this walkthrough, separate from any other spotlight data.
        val spotlightData = SpotlightData(
            key = "marketplace_offers_tutorial",
            spotlightSteps = spotlightSteps
        )

        // The tutorial is only started when none is currently shown
        val tutorialState = Defaults.emptyResult
        // Leaves an already shown tutorial in place rather than replacing it.
        if (tutorialState.value == null) {
            tutorialState.value = spotlightData
        }
    }
}
