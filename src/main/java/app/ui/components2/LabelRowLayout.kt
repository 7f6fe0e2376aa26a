/*
 * Builds a padded row on the container surface color: caller-supplied leading content, a bold
 * label that takes all remaining width, and a trailing icon whose visibility follows enabled.
 * LabelWithIcon fills the leading slot with an image. nextStep is a separate counter that cycles
 * through 0 to 14.
 */
package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors as LocalColorScheme
import app.style.ButtonIdMap
import app.style.TextDefaults

@Composable
fun LabelRowContent(label: String, content: @Composable () -> Unit, modifier: Modifier, enabled: Boolean) {
    val scheme = LocalColorScheme.current
    val rowModifier = modifier.background(
        color = scheme.surface.container,
        shape = RectangleShape
    )
    // Padding is applied after the background, so the container color also fills the 12dp and 24dp
    // padding.
    val rowWithPadding = rowModifier.padding(horizontal = 12.dp, vertical = 24.dp)

    Row(
        modifier = rowWithPadding,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()

        val style = TextStyle(
            color = scheme.content.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.W700,
            fontFamily = ButtonIdMap.styles,
            lineHeight = 24.sp,
            platformStyle = TextDefaults.platformStyle
        )
        // weight(1f) gives the label the width left over after the content and the icon, which
        // pushes the icon to the end edge.
        Text(text = label, modifier = Modifier.weight(1f), style = style)

        // Alpha 0 hides the icon but it is still measured, so the label's width stays the same
        // when enabled flips.
        val iconDrawable = painterResource(2131231105)
        // The trailing icon is only visible while enabled
        Icon(
            painter = iconDrawable,
            contentDescription = null,
            tint = scheme.content.primary.copy(alpha = if (enabled) 1.0f else 0.0f)
        )
    }
}

@Composable
fun LabelWithIcon(label: String, modifier: Modifier, icon: Painter, enabled: Boolean) {
    LabelRowContent(
        content = {
            Image(painter = icon, contentDescription = null)
        },
        label = label,
        modifier = modifier,
        enabled = enabled)
}

/**
 * Each value from 0 through 13 maps to the next one, and 14 or any other value, including
 * negatives, maps to 0. Repeated calls therefore cycle 0, 1, …, 14, 0. For example, 13 gives 14
 * and 14 gives 0.
 */
fun nextStep(step: Int): Int {
    return when (step) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 8
        8 -> 9
        9 -> 10
        10 -> 11
        11 -> 12
        12 -> 13
        13 -> 14
        else -> 0
    }
}
