package app.ui.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/** A choice among several: its [text] beside a radio button that shows whether it is [selected]; a tap anywhere on the row chooses it. */
object OptionRow {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(changed: Int, composer: Composer, modifier: Modifier?, text: String, onClick: Function0<*>?, selected: Boolean) {
        val onTap = { (onClick as (() -> Any?)?)?.invoke(); Unit }
        val body: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onTap).padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = onTap)
                Text(text, color = LocalAppColors.current.texts.primary)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
