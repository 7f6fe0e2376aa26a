/*
 * Draws one settings row, an icon with a title and optional subtitle on a rounded coloured panel,
 * whose corner radius depends on whether its text takes more than one line. The title's line count
 * is known only after layout: onTextLayout stores the result in state, which recomputes
 * isMultiline and recomposes with the new shape. The suppressions let the file reach
 * kotlin.Result.Failure, which Kotlin keeps internal. wrapFailure builds a Failure and
 * throwIfFailure rethrows its exception.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import kotlin.Result.Failure as ResultFailure
import theme.LocalAppColors

@Composable
fun showSettingsItem(
    title: String,
    itemColors: Color,
    iconResource: Int,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    // This is null until the title's first layout, so the first frame treats the title as one
    // line. Each onTextLayout call replaces the value and triggers recomposition.
    var textWidth by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Example: with subtitle null and the title on 2 lines, lineCount 2 > 1 gives true and 24dp
    // corners. With a blank subtitle and 1 line, the result is false and the corners are 16dp.
    val isMultiline by remember(subtitle, textWidth) {
        derivedStateOf { !subtitle.isNullOrBlank() || (textWidth?.lineCount ?: 0) > 1 }
    }

    // Padding before clip leaves an 8dp margin outside the coloured panel. The panel is capped at
    // 100dp tall.
    Box(
        modifier = modifier
            .padding(8.dp)
            .clip(RoundedCornerShape(if (isMultiline) 24.dp else 16.dp))
            .background(itemColors)
            .fillMaxWidth()
            .heightIn(max = 100.dp)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is top-aligned with a 1dp nudge instead of the row's vertical centring, so
            // it stays beside the first title line when the text wraps.
            Icon(
                painter = painterResource(iconResource),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 1.dp)
                    .align(Alignment.Top)
                    .size(16.dp),
                tint = LocalAppColors.current.text.primary
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp)
            ) {
                // Two lines at most, so the lineCount that onTextLayout reports never exceeds 2.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    onTextLayout = { textWidth = it },
                    style = TextStyle(
                        color = LocalAppColors.current.text.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )

                if (!subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(top = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = TextStyle(
                            color = LocalAppColors.current.text.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            fontFamily = AppFontFamily,
                            lineHeight = 20.sp,
                            platformStyle = AppPlatformTextStyle
                        )
                    )
                }
            }
        }
    }
}

fun wrapFailure(e: Throwable): ResultFailure {
    return ResultFailure(e)
}

/**
 * Any argument other than a Result.Failure, null included, returns normally. A Failure has its
 * stored exception rethrown unchanged.
 */
fun throwIfFailure(obj: Any?) {
    if (obj is ResultFailure) {
        throw obj.exception
    }
}
