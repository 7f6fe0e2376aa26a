package app.ui4

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

/** The body text style; callers set the colour. */
fun bodyTextStyle(): TextStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = AppFontFamily,
    lineHeight = 20.sp,
    platformStyle = AppPlatformTextStyle
)
