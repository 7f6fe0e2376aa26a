package app.ui.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.filter.FilterState
import app.toolbar.ToolbarState

/**
 * A top bar's title: the toolbar's own title (code 10) or the selected transaction filter's name
 * (code 13).
 */
class TitleContent(private val code: Int, private val state: Any?, private val onEvent: (Any?) -> Unit) :
    Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val title = when (state) {
            is ToolbarState -> state.title
            is FilterState -> state.filter.toString()
            else -> ""
        }
        val body: @Composable () -> Unit = { Text(title) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
