@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.lambdas

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.profile2.ProfileUiState

/** The pull-to-refresh indicator at the top of the profile screen, spinning while it refreshes. */
class IndicatorContent(private val code: Int, private val uiState: Any?, private val refreshState: Any) :
    Function3<BoxScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val refreshing = (uiState as? ProfileUiState.Data)?.isRefreshing ?: false
        val body: @Composable () -> Unit = {
            with(scope) {
                PullToRefreshDefaults.Indicator(
                    state = refreshState as PullToRefreshState,
                    isRefreshing = refreshing,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
