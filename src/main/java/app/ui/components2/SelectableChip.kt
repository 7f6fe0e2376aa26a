/*
 * Renders a rounded, outlined chip with a label and an optional trailing icon whose look follows
 * selected. The label color and the border color both animate between the selected and unselected
 * scheme colors, and the icon reuses the animated label color. The chip keeps no selection state:
 * a tap only calls onClick, and the look changes when the caller passes a new selected value.
 * invalidateLayoutNode is a separate helper that asks a layout modifier node to measure again.
 */
package app.ui.components2

import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors as LocalColorScheme
import app.style.ButtonIdMap
import app.style.TextDefaults

@Composable
fun SelectableChipContent(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null
) {
    val scheme = LocalColorScheme.current

    // Color transitions between the selected and unselected states
    val textColor by animateColorAsState(
        targetValue = if (selected) scheme.content.selected else scheme.content.unselected,
        label = "BrandChipTextColor"
    )

    val borderColor by animateColorAsState(
        targetValue = if (selected) scheme.surface.outlineSelected else scheme.surface.outline,
        label = "BrandChipBorderColor"
    )

    val chipShapeModifier = modifier.clip(RoundedCornerShape(40.dp))

    // A new wrapper lambda is created only when onClick changes, so clickable receives the same
    // instance across recompositions.
    val rememberedOnClick = remember(onClick) {
        { onClick() }
    }

    // Order matters here. Clickable inside the 40dp clip bounds the ripple, and the border is
    // drawn on the same rounded shape. Padding after the border keeps the label 16dp and 8dp
    // inside the outline.
    val chipModifier = chipShapeModifier
        .clickable(onClick = rememberedOnClick)
        .border(1.dp, borderColor, RoundedCornerShape(40.dp))
        .padding(horizontal = 16.dp, vertical = 8.dp)

    Row(
        modifier = chipModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val input = TextStyle(
            color = scheme.content.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.W500,
            fontFamily = ButtonIdMap.styles,
            lineHeight = 20.sp,
            platformStyle = TextDefaults.platformStyle
        )

        // The animated textColor overrides the primary color set in the style, so the label
        // follows the selection animation.
        Text(
            text = label,
            color = textColor,
            style = input
        )

        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                tint = textColor
            )
        }
    }
}

/**
 * Looks up the layout node that [node] belongs to and notifies it.
 */
fun invalidateLayoutNode(node: androidx.compose.ui.node.LayoutModifierNode) {
    node.invalidateMeasurement()
}
