package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Icon sizes of the round buttons. */
enum class ButtonIconSize(val size: Dp) {
    SMALL(24.dp)
}

object RoundButtonDefaults {
    /** Filled colours: container and content, with their disabled forms. */
    @Composable
    fun colors(): IconButtonColors = IconButtonDefaults.filledIconButtonColors()
}

/**
 * A round button with an icon and an optional text below it. A selected button gets a ring in its
 * content colour; a disabled one takes the disabled colours and ignores clicks.
 */
@Composable
fun RoundIconButton(
    text: String?,
    onClick: () -> Unit,
    icon: Painter,
    enabled: Boolean,
    selected: Boolean,
    size: Dp,
    shape: Shape,
    iconSize: ButtonIconSize,
    colors: IconButtonColors,
    contentPadding: PaddingValues
) {
    val container = if (enabled) colors.containerColor else colors.disabledContainerColor
    val content = if (enabled) colors.contentColor else colors.disabledContentColor
    val ring = if (selected) Modifier.border(2.dp, content, shape) else Modifier
    Box(
        modifier = Modifier.size(size).clip(shape).background(container, shape).then(ring)
            .clickable(enabled = enabled, onClick = onClick).padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painter = icon, contentDescription = text, tint = content, modifier = Modifier.size(iconSize.size))
            if (text != null) Text(text = text, color = content)
        }
    }
}
