/*
 * Drives the onboarding pager. Page changes are stored in a page-index flow, and uiState maps each
 * index onto the fixed default state, setting isLastPage when the index equals the last page
 * index. Closing the pager logs an analytics event and stores that the walkthrough was seen. It
 * then hands an idle effect to handleEffect.
 */
package app.paging

import app.analytics.params.EventDispatcher
import app.analytics.params.GenericEvent
import app.analytics.params.LoginEvent
import app.analytics.params.RegistrationTracker
import app.analytics.params.WalkThroughEntryPoint
import app.auth4.AuthErrorHandler
import app.session.BaseFlowHolder
import app.mj.wrap.MjWrapper as Preferences
import errors.ErrorHandler as ErrorUiMapper
import mvi.MviEffect as PagerEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class OnboardingPagerViewModel(
    errorHandler: AuthErrorHandler,
    errorUiMapper: ErrorUiMapper,
    eventDispatcher: EventDispatcher,
    private val preferences: Preferences,
    private val analytics: RegistrationTracker,
) : BaseFlowHolder<OnboardingPagerState, PagerEvent, PagerEffect>(errorHandler, errorUiMapper) {

    val state = OnboardingPagerState()

    override fun getConfig(): OnboardingPagerState = state
    /**
     * Index of the selected page, starting at 0; with three pages, only index 2 yields isLastPage
     * true.
     */
    private val pageFlow = MutableStateFlow(0)

    // Pager state derived from the currently selected page
    val uiState = pageFlow
        .map { page -> state.copy(isLastPage = page == state.pages.lastIndex) }
        .toStateFlow(this)

    init {
        eventDispatcher.tracker.track(GenericEvent("first_open", WalkThroughEntryPoint("walk_though", "entry_point")))
    }

    override suspend fun reduce(action: PagerEvent) {
        when (action) {
            is PageChangedEvent -> pageFlow.value = action.page
            ClosedPagerEvent.INSTANCE -> {
                analytics.tracker.track(LoginEvent("open_entry_screen"))
                // The seen flag is written before the idle effect is sent.
                preferences.preferences.edit().putBoolean("key_walk_through_seen", true).apply()
                handleEffect(IdlePagerEvent.INSTANCE)
            }
        }
    }
}
