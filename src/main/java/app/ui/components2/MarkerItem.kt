package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.previews.StatusLevel
import theme.LocalAppColors

/** Small labels, in the compiled form that the restart lambdas call with the Composer in hand. */
object MarkerItem {
    /** One label in the given packed colour. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Label(text: String, modifier: Modifier, color: Long, composer: Composer, changed: Int) =
        composeIn(composer) { Text(text, modifier, color = Color(color.toULong())) }

    /**
     * A status marker: the icon and the text side by side, both in the level's colour (positive,
     * negative or warning); a null modifier takes the default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showMarker(
        icon: Painter, text: String, level: StatusLevel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        val content = LocalAppColors.current.content
        val color = when (level) {
            StatusLevel.SUCCESS -> content.positive
            StatusLevel.DANGER -> content.negative
            StatusLevel.WARNING -> content.warning
        }
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = color)
            Text(text, color = color)
        }
    }
}
