package app.flowui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The last row of a paged list: a spinner while the next page loads; otherwise, once the row is
 * reached and the list is not empty, it asks for the next page, only while the last page brought offers
 * ([animateItemChanges], the list's isEnabled: a one-page list such as the walkthrough's sample asks none).
 */
class LoadingIndicatorContent(
    private val animateItemChanges: Boolean,
    private val loadingMore: Boolean,
    private val loadMore: () -> Unit,
    private val isEmpty: State<*>,
) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val modifier = if (animateItemChanges) with(scope) { Modifier.animateItem() } else Modifier
            if (loadingMore) {
                Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (animateItemChanges && isEmpty.value != true) {
                LaunchedEffect(Unit) { loadMore() }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
