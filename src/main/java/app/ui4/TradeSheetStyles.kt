@file:JvmName("TradeSheetStyles")

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

/** The small label style of the trade sheet's rows: secondary text, 13sp semi-bold. */
@Composable
fun labelTextStyle(): TextStyle = TextStyle(
    color = LocalAppColors.current.text.secondary,
    fontSize = 13.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = AppFontFamily,
    lineHeight = 20.sp,
    platformStyle = AppPlatformTextStyle
)

/** The trade action sheet's own state, kept across recompositions; empty until the sheet sets it. */
@Composable
fun rememberActionSheetState(): MutableState<Any?> = remember { mutableStateOf(null) }
