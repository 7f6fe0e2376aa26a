package app.functions

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.data.AppUtils

/**
 * The restart lambda of AppUtils.ProvideLocalValue: on recomposition it calls the function again
 * with the arguments it captured.
 */
class Bound(
    private val color: Long,
    private val textStyle: TextStyle,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.ProvideLocalValue(color, textStyle, content, composer, D0.d_2.S(changed or 1))
    }
}
