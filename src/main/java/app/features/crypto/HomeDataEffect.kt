package app.features.crypto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest

/**
 * Each load request (LoadHome, a finished tutorial) runs the main home flow again; a newer request
 * cancels the one still loading. Its sections go to the home collector.
 */
class HomeDataEffect(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents
            .transformLatest<Unit, Any?> { HomeDashboardLoader(viewModel, 3)(this, it) }
            .collect(HomeDashboardCollector(viewModel, 1))
    }
}

/**
 * Dismissed notifications are hidden, marked read and the list reloaded; a newer dismissal cancels
 * the run still going. Its states go to the notifications collector.
 */
class HomeSyncEffect(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dismissedItems
            .transformLatest<List<Notification>, Any?> { HomeDashboardLoader(viewModel, 1)(this, it) }
            .collect(HomeDashboardCollector(viewModel, 0))
    }
}
