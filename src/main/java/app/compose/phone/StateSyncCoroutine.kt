package app.compose.phone

import app.collect.TradeOnboardingState
import androidx.compose.foundation.pager.PagerState

/**
 * Moves [cache] to the current index of [state] when the two differ.
 */
class StateSyncCoroutine(
    private val state: TradeOnboardingState,
    private val cache: PagerState,
) {
    suspend fun run() {
        // Skips the collect when the cache already holds the current index, so repeated runs do
        // nothing.
        if (state.currentIndex != cache.currentPage) {
            cache.animateScrollToPage(state.currentIndex)
        }
    }
}
