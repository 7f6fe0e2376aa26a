@file:JvmName("TradeSheetWidgets")

package app.ui.components2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The label button with an optional leading icon: a null text leaves the icon alone. minWidth is
 * the button's minimum width (the slot named height); enabled, checked, border, height, shape, icon
 * size, interaction and padding keep ComposeWidgets.renderLabel's defaults.
 */
@Composable
fun renderLabel(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: Painter?,
    minWidth: Int,
    colors: ButtonColors
) {
    ComposeWidgets.renderLabel(
        text, onClick, modifier, icon, true, false, null, 0f, minWidth.toFloat(), null, null, colors, null, null,
        currentComposer, 0, 0, 0x36F0,
    )
}

/**
 * The button that counts down to [availableAt] (epoch seconds) and then offers its action; the
 * countdown timer of SendoutComposables, drawn as a label button of the given height.
 */
@Composable
fun renderSurface(
    enabled: Boolean,
    availableAt: Long?,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    height: Int
) {
    SendoutComposables.countdownTimer(enabled, availableAt, checked, onClick, modifier, elevation = height.toFloat())
}

/** A thin full-width rule in the given colour. */
@Composable
fun DividerLine(modifier: Modifier, color: Color) {
    HorizontalDivider(modifier, color = color)
}

/**
 * A sheet screen: its top bar shows [label] (when not empty) and the [header] slot, its navigation
 * icon calls [onCancel], and [content] fills the body.
 */
@Composable
fun ActionButtonRow(
    label: String,
    onCancel: () -> Unit,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    ContentCard(
        bottomBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (label.isNotEmpty()) Text(label, Modifier.padding(end = 8.dp))
                header()
            }
        },
        padding = PaddingValues(start = 8.dp, end = 8.dp),
        onClick = onCancel,
        extra = { content() }
    )
}
