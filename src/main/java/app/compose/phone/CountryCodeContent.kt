/*
 * Renders one onboarding step screen as a composable held in [content]: a step indicator, a
 * horizontal pager over the pages of [header], and a full-width outlined button. The pager state
 * [model] drives both the indicator and the pager, so swiping changes the step shown. The buyer or
 * seller role in [header] picks each page's image, and [isPrimary] picks the button label.
 */
package app.compose.phone

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.collect.TradeOnboardingState
import app.paging.PageItem
import app.ui.components2.OnboardingPageItem
import app.ui.components2.OutlinedTextButton
import app.ui.components2.StepIndicator

/**
 * Step indicator, a pager filling the remaining height and a full-width save button below it.
 */
class CountryCodeContent(
    private val model: PagerState,
    private val isPrimary: Boolean,
    private val onClick: (TradeOnboardingState?) -> Unit,
    private val header: TradeOnboardingState
) {

    /**
     * Built once per instance as a lambda, so the current pager page is read each time it composes
     * and the indicator follows swipes.
     */
    val content: @Composable () -> Unit = {
        val defaultPadding = 16.dp

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The indicator counts from one while the pager counts from zero: on page 0 of 3 it
            // shows step 1 of 3.
            StepIndicator(
                currentStep = model.currentPage + 1,
                totalSteps = model.pageCount,
                modifier = Modifier.padding(start = defaultPadding, end = defaultPadding, bottom = 24.dp),
                isActive = false
            )

            // Weight 1 makes the pager take whatever height the indicator and button leave.
            HorizontalPager(
                state = model,
                modifier = Modifier.weight(1f)
            ) { page ->
                // The role picks the image; the title and description are shared.
                val item = header.pages[page]
                // The page index comes from the pager, so header.pages must have at least as many
                // entries as the pager's page count.
                OnboardingPageItem(
                    PageItem(if (header.isBuyer) item.buyerImageRes else item.sellerImageRes, item.buyerTitleRes, item.sellerTitleRes),
                    Modifier
                )
            }

            // When isPrimary is true the label is the primary-payout text; otherwise it is the
            // best-buy text.
            val buttonText = stringResource(if (isPrimary) R.string.save_as_my_primary_payout else R.string.save_as_my_best_buy)

            // The click always reports null to onClick, whatever page is showing.
            OutlinedTextButton(
                text = buttonText,
                onClick = { onClick(null) },
                modifier = Modifier
                    .padding(horizontal = defaultPadding, vertical = 34.dp)
                    .fillMaxWidth()
            )
        }
    }
}
