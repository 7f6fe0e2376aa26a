/*
 * Draws a titled card: a header row with the title on the left and an optional text action button
 * on the right, above a rounded, tinted body column that hosts the caller's content.
 * ActionCardHeader renders the same title style by itself, for callers that lay out their own
 * header. Text and surface colors are read from LocalAppColors during composition.
 */
package util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformTextStyle

/**
 * Standalone title in the same style as ActionCard's header: 15sp semi-bold primary text on a 24sp
 * line. All layout comes from the caller's modifier.
 */
@Composable
fun ActionCardHeader(title: String, modifier: Modifier) {
    Text(
        text = title,
        modifier = modifier,
        style = TextStyle(
            color = LocalAppColors.current.text.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 24.sp,
            platformStyle = appPlatformTextStyle,
        ),
    )
}

/**
 * Stacks a padded header row above the body. The body applies padding before clip and background,
 * so the 8dp sides and 12dp top stay outside the rounded, tinted area.
 */
@Composable
fun ActionCard(
    title: String,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The action button only shows when it has both a label and a handler
    val isActionVisible by remember(actionText, onAction) {
        // Keyed on both arguments, so a new label or handler rebuilds the derived value. For
        // example, actionText "Edit" with a null onAction gives false.
        derivedStateOf { actionText != null && onAction != null }
    }
    Column(modifier) {
        Row(
            Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the button leaves, so a long title wraps
            // instead of pushing the button out of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = appPlatformTextStyle,
                ),
            )
            // The disabled colors equal the enabled ones, so a disabled button is not dimmed;
            // hiding it is done with alpha instead.
            val buttonColors = ButtonColors(
                containerColor = Color.Transparent,
                contentColor = LocalAppColors.current.text.accent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = LocalAppColors.current.text.accent,
            )
            val enabled = isActionVisible
            // The button is composed even when there is no action. Alpha 0 hides it while it keeps
            // its 24dp slot in the row, and enabled=false stops clicks on the invisible button. A
            // null label falls back to an empty string.
            TextActionButton(
                text = actionText ?: "",
                onClick = remember(onAction) { { onAction?.invoke() } },
                modifier = Modifier.alpha(if (isActionVisible) 1f else 0f),
                colors = buttonColors,
                enabled = enabled,
                height = 24.dp,
            )
        }
        Column(
            Modifier
                .padding(start = 8.dp, top = 12.dp, end = 8.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(LocalAppColors.current.background.secondary),
        ) {
            // Content runs in this inner column's scope, so it sits inside the clipped, rounded
            // secondary background.
            content()
        }
    }
}
