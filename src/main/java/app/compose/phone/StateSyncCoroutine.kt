package app.compose.phone

import app.collect.TradeOnboardingState
import cache.StateCache
import cache.StateCollector

/**
 * Moves [cache] to the current index of [state] when the two differ.
 */
class StateSyncCoroutine(
    private val state: TradeOnboardingState,
    private val cache: StateCache,
) {
    suspend fun run() {
        // Skips the collect when the cache already holds the current index, so repeated runs do
        // nothing.
        if (state.currentIndex != cache.currentKey()) {
            StateCollector.collectTo(cache, state.currentIndex)
        }
    }
}
