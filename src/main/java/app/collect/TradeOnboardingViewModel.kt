/*
 * Runs the trade onboarding pager. `currentIndexFlow` holds the page index, and `stateFlow` is
 * derived from it through `OnboardingFlow` case 0 with this view model as context. `reduce` moves
 * the index forward or sets it directly. Finishing or leaving backward records a per-role "shown"
 * flag and then emits the idle effect.
 */
package app.collect

import app.auth4.AuthErrorHandler
import app.onboarding.OnboardingPreferences
import app.session.BaseFlowHolder
import com.velravik.features.solronix.onboarding.model.TradeOnboardingArgs
import errors.ErrorHandler
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import mvi.MviAction
import mvi.MviEvent
import mvi.UiState

class TradeOnboardingViewModel(
    val args: TradeOnboardingArgs,
    private val prefs: OnboardingPreferences,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<UiState, MviAction, MviEvent>(authErrorHandler, errorHandler) {

    /**
     * These two must stay above `stateFlow`, because property initializers run in declaration
     * order. If they were moved below, `currentIndexFlow` would still be null when `stateFlow` is
     * built.
     */
    private val initialState = TradeOnboardingState()
    private val currentIndexFlow = MutableStateFlow(initialState.currentIndex)

    override fun getConfig(): UiState = initialState

    @Suppress("UNCHECKED_CAST")
    val stateFlow = (
        OnboardingFlow(
            0,
            currentIndexFlow,
            this
        ) as Flow<TradeOnboardingState>
    ).toStateFlow(this)

    override suspend fun reduce(action: MviAction) {
        when (action) {
            // Going backward does not decrement the index. It ends onboarding straight away.
            PagingDirectionEvent.backward -> markOnboardingShown()
            PagingDirectionEvent.forward -> {
                val currentState = stateFlow.value
                // With the three default pages, `lastIndex` is 2. A forward action on index 2
                // marks onboarding shown, while on index 0 or 1 it increments to 1 or 2. Only
                // `pages` is read from `stateFlow`, and the index is compared against
                // `currentIndexFlow` itself.
                if (currentState.pages.lastIndex == currentIndexFlow.value) {
                    markOnboardingShown()
                } else {
                    currentIndexFlow.update { it + 1 }
                }
            }

            is PageChanged -> {
                currentIndexFlow.value = action.index
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun markOnboardingShown() {
        // The role comes from the navigation `args`, not from the state's `isBuyer`, so buyer and
        // seller onboarding are recorded under separate keys.
        if (args.isBuyer) {
            prefs.store.putBoolean("TRADE_ONBOARDING_BUYER_SHOWN", true)
        } else {
            prefs.store.putBoolean("TRADE_ONBOARDING_SELLER_SHOWN", true)
        }

        // The idle effect is sent only after the flag has been written.
        handleEffect(PagingIdleEvent.idle)
    }
}
