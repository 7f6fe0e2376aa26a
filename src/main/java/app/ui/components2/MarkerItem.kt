package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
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

    /** A small round marker in the accent colour; a null modifier takes the default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Marker(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        Box((modifier ?: Modifier).size(8.dp).background(LocalAppColors.current.content.accent, CircleShape))
    }

    /** The text in the given style and packed colour, inside a rounded border of the second packed colour. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BorderedText(style: TextStyle, text: String, color: Long, borderColor: Long, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) {
            Text(
                text,
                modifier.border(1.dp, Color(borderColor.toULong()), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp, vertical = 2.dp),
                color = Color(color.toULong()),
                style = style,
            )
        }

    /** The accent marker, as its restart lambda (ComposableUpdateScope, variant 9) calls it. */
    @JvmStatic
    fun show(modifier: Modifier, composer: Composer, changed: Int) = Marker(modifier, composer, changed, 0)

    /** A small round badge in the negative colour, as its restart lambda (ComposableUpdateScope, variant 10) calls it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showBadge(modifier: Modifier, composer: Composer, changed: Int) = composeIn(composer) {
        Box(modifier.size(8.dp).background(LocalAppColors.current.content.negative, CircleShape))
    }
}
