/*
 * Stand-in under the renamed name B0.l (material3's pull-to-refresh facade): code that takes the
 * Composer by hand cannot call the @Composable rememberPullToRefreshState and PullToRefreshBox;
 * these members run the real ones with the caller's composer, the box's indicator coming as a
 * compiled (BoxScope, Composer, Int) lambda and its content as a compiled (ColumnScope, Composer,
 * Int) lambda laid out in a full-size column (the callers align its items horizontally). The state is handed around as Any, so that callers
 * need no opt-in to material3's experimental API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package B0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object l {
    /** rememberPullToRefreshState(). */
    @JvmStatic
    fun d(composer: Composer): Any {
        val body: @Composable () -> PullToRefreshState = { rememberPullToRefreshState() }
        return (body as (Composer, Int) -> PullToRefreshState).invoke(composer, 0)
    }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content). */
    @JvmStatic
    fun a(
        isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier?, state: Any,
        contentAlignment: Alignment?, indicator: Function3<BoxScope, Composer, Int, Any?>,
        content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int
    ) {
        val body: @Composable () -> Unit = {
            PullToRefreshBox(
                isRefreshing,
                onRefresh,
                modifier ?: Modifier,
                state as PullToRefreshState,
                contentAlignment ?: Alignment.TopStart,
                indicator = { indicator.invoke(this, currentComposer, 0) }
            ) { Column(Modifier.fillMaxSize()) { content.invoke(this, currentComposer, 0) } }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** CircularArrowProgressIndicator(progress, color): the pull's progress as a ring in the packed colour. */
    @JvmStatic
    fun b(progress: Function0<*>?, color: Long, composer: Composer?, changed: Int) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(progress = { (progress?.invoke() as Float?) ?: 0f }, color = Color(color.toULong()))
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }
}
