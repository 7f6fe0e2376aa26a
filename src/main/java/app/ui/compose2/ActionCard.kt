/*
 * Draws a rounded, themed card as a stateless composable. Every click is forwarded to the caller's
 * lambdas, and all colors are read from LocalAppColors. The card is laid out top to bottom as a
 * header row, a description and a row of two buttons. The close icon in the header and the primary
 * button both call onClick, and only the outlined button calls onSecondaryClick.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components2.OutlinedTextButton
import app.ui.components2.PrimaryTextButton
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import theme.LocalAppColors

/** Card with an optional icon, a title with a close button, a description and two action buttons. */
@Composable
fun ActionCard(
    title: String,
    icon: Painter?,
    iconTint: Color,
    description: String,
    onClick: () -> Unit,
    label: String,
    secondaryLabel: String,
    onSecondaryClick: () -> Unit
)
{
    // The background is applied before the padding, so the 24dp padding falls inside the colored
    // rounded shape. Swapping the two would put the padding outside the background.
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background.primary, RoundedCornerShape(16.dp))
            .padding(24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // With no icon, nothing is drawn and no 8dp gap is added before the title.
            icon?.let {
                Icon(painter = it, contentDescription = null, tint = iconTint)
            }
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
            // The close button triggers the same action as the primary button
            IconButton(
                onClick = onClick,
                modifier = Modifier.size(24.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // The color argument takes precedence over the color inside the style. The description is
        // therefore drawn in the secondary text color, not the primary one.
        Text(
            text = description,
            modifier = Modifier.padding(top = 12.dp),
            color = LocalAppColors.current.text.secondary,
            style = TextStyle(
                color = LocalAppColors.current.text.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                lineHeight = 20.sp,
                platformStyle = AppPlatformTextStyle
            )
        )
        // Both buttons have weight 1f, so they split the width left after the 24dp gap equally.
        // For example, 276dp leaves 252dp, which gives each button 126dp.
        Row(
            modifier = Modifier.padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The primary button calls the same onClick as the close icon above it.
            PrimaryTextButton(
                value = label,
                onClick = onClick,
                modifier = Modifier.weight(1f)
            )
            OutlinedTextButton(
                text = secondaryLabel,
                onClick = onSecondaryClick,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
