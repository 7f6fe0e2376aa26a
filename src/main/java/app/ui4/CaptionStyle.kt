package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap
import app.style.SharedInstances
import theme.LocalAppColors

/** The style of small secondary lines (times, details): 12 sp medium in the secondary text colour. */
@Composable
fun captionStyle(): TextStyle = TextStyle(
    color = LocalAppColors.current.text.secondary,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = ButtonIdMap.styles,
    lineHeight = 16.sp,
    platformStyle = SharedInstances.sharedInstance
)
