/*
 * Renders one row from a pair of labels, picking its layout by mode. Mode 1 shows the first label
 * followed by the second as a smaller caption; mode 0 and every other value show only the second
 * label, stretched across the row, with a trailing icon. All three rows share an 8dp top padding
 * and vertical centering. Every color comes from ThemeDefaults.localColors.current, so the
 * composable must run under a theme that provides those locals.
 */
package app.copy

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeLocals as ThemeDefaults
import app.style.AppFonts
import app.style.TextDefaults as AppTextDefaults

@Composable
fun PairRowComposable(mode: Int, labels: Pair<String, String>) {
    // Only 0 and 1 are matched exactly; any other int, negative ones included, falls to the else
    // row, which differs from mode 0 only in its drawable.
    when (mode) {
        0 -> Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = labels.second,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = ThemeDefaults.localColors.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.family,
                    lineHeight = 24.sp,
                    platformStyle = AppTextDefaults.platformStyle
                )
            )
            Icon(
                painter = painterResource(2131231134),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                tint = ThemeDefaults.localColors.current.text.primary
            )
        }

        1 -> Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = labels.first,
                modifier = Modifier.weight(1f, fill = false),
                style = TextStyle(
                    color = ThemeDefaults.localColors.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.family,
                    lineHeight = 24.sp,
                    platformStyle = AppTextDefaults.platformStyle
                )
            )
            // The explicit color argument takes precedence over the style's color, so the caption
            // is drawn in the secondary text color, not the primary one.
            Text(
                text = labels.second,
                modifier = Modifier.padding(start = 8.dp),
                color = ThemeDefaults.localColors.current.text.secondary,
                style = TextStyle(
                    color = ThemeDefaults.localColors.current.text.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.family,
                    lineHeight = 20.sp,
                    platformStyle = AppTextDefaults.platformStyle
                )
            )
        }

        else -> Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = labels.second,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = ThemeDefaults.localColors.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.family,
                    lineHeight = 24.sp,
                    platformStyle = AppTextDefaults.platformStyle
                )
            )
            Icon(
                painter = painterResource(2131231061),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                tint = ThemeDefaults.localColors.current.text.primary
            )
        }
    }
}
