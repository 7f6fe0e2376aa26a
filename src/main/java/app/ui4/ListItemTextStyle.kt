package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap
import app.style.SharedInstances
import theme.LocalAppColors

/** The style of a list row's title and value lines: 14 sp semi-bold in the primary content colour. */
@Composable
fun listItemTextStyle(): TextStyle = TextStyle(
    color = LocalAppColors.current.content.primary,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = ButtonIdMap.styles,
    lineHeight = 20.sp,
    platformStyle = SharedInstances.sharedInstance
)
