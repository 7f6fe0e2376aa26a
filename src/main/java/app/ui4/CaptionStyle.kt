package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap
import app.style.SharedInstances
import theme.LocalAppColors

/**
 * The style of small lines (times, details, an offer's limits): 12 sp medium in the primary content
 * colour; callers that want a secondary line set its colour.
 */
@Composable
fun captionStyle(): TextStyle = TextStyle(
    color = LocalAppColors.current.content.primary,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = ButtonIdMap.styles,
    lineHeight = 16.sp,
    platformStyle = SharedInstances.sharedInstance
)
