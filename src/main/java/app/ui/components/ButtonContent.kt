@file:Suppress("UNCHECKED_CAST")

package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.IconSize

/**
 * The inside of ComposeWidgets' buttons: while [checked] (the action is running) a progress
 * indicator of the icon size in the content colour, otherwise the label [content].
 */
class ButtonContent(
    @JvmField val checked: Boolean,
    @JvmField val iconSize: IconSize,
    @JvmField val colors: ButtonColors,
    @JvmField val content: Function2<Composer, Int, Any?>,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (checked) {
                CircularProgressIndicator(Modifier.size(iconSize.size.dp), color = colors.contentColor, strokeWidth = 2.dp)
            } else {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
