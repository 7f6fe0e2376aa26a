package app.paging

import com.velravik.features.onboarding.pager.OnboardingPagerFragment
import app.marketplace2.EventCollector

/**
 * Forwards each effect the view model emits to this fragment's handleEffect.
 */
suspend fun OnboardingPagerFragment.collectOnboardingEvents() {
    viewModel.value.handleAction(
        EventCollector { effect -> handleEffect(effect) }
    )
}
