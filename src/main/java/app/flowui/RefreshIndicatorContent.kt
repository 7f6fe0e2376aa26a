@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package app.flowui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The pull-to-refresh box's indicator slot: material3's indicator for [state] (a
 * PullToRefreshState, as B0.l.d gives it), at the top centre, never shown as refreshing.
 */
class RefreshIndicatorContent(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val state: Any
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            with(scope) {
                PullToRefreshDefaults.Indicator(state as PullToRefreshState, false, Modifier.align(Alignment.TopCenter))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
