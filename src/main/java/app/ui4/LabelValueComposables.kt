/*
 * Draws a centred two-line block: a small caption formatted from the exchangeRate string resource
 * with the label as its argument, and below it a larger bold value.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeLocals as ThemeDefaults
import app.style.AppFonts
import app.style.TextDefaults

/**
 * Both lines are capped at one line, so overlong text is cut off instead of wrapping.
 */
@Composable
fun showLabelValue(label: String, value: String, suffix: String, modifier: Modifier) {
    val colorScheme = ThemeDefaults.defaultShapes.current
    
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val labelText = stringResource(R.string.exchangeRate, label)
        val labelFontSize = 12.sp
        val labelLineHeight = 20.sp

        // The explicit color argument overrides the style's color, so the caption uses the
        // secondary text color while the value keeps the main one.
        Text(
            text = labelText,
            color = colorScheme.text.secondary,
            style = TextStyle(
                color = colorScheme.text.color,
                fontSize = labelFontSize,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
                lineHeight = labelLineHeight,
                platformStyle = TextDefaults.platformStyle
            ),
            maxLines = 1
        )

        // The suffix goes before the value, with a space between them: suffix "USD" and value
        // "1.05" give "USD 1.05". An empty suffix leaves a leading space.
        val valueText = "$suffix $value"
        val valueFontSize = 20.sp
        val valueLineHeight = 24.sp

        // Only the 4dp top padding has an effect; it spaces the value below the caption.
        Text(
            text = valueText,
            modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
            style = TextStyle(
                color = colorScheme.text.color,
                fontSize = valueFontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily,
                lineHeight = valueLineHeight,
                platformStyle = TextDefaults.platformStyle
            ),
            maxLines = 1
        )
    }
}
