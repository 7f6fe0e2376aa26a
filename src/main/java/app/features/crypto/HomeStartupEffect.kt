/*
 * Sends HomeEvent.LoadHome to the given view model when launched as a coroutine block and ignores
 * the scope it receives.
 */
package app.features.crypto

import kotlinx.coroutines.CoroutineScope

class HomeStartupEffect(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(HomeEvent.LoadHome)
    }
}
