/*
 * Routes each effect the view model emits through handleAction into the fragment's handleEffect.
 */
package app.paging

import com.velravik.features.onboarding.pager.OnboardingPagerFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun OnboardingPagerFragment.collectOnboardingEvents() {
    viewModel.handleAction(
        FlowCollector { effect -> handleEffect(effect) }
    )
}
