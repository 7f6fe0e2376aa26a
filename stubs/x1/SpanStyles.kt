/*
 * Stand-in facade over compose-ui-text's SpanStyle constructor, which takes Color and TextUnit
 * (value classes) and so is closed to Java: the hand-compiled composables pass colours and text
 * units packed in longs and `mask` marking, by SpanStyle's parameter positions, the arguments
 * left at default; this builds the real SpanStyle. FontStyle and FontSynthesis (value classes too)
 * come boxed, typed Any, so that the JVM name stays unmangled; a FontStyle may also come as its Int
 * value (1 italic), which Java can write.
 */
package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import z0.J1_2

object SpanStyles {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    /** SpanStyle(color, fontSize, ..., shadow); baselineShift is its multiplier as a Float. */
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Float?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
        textDecoration: TextDecoration?, shadow: Shadow?, mask: Int
    ): SpanStyle = SpanStyle(
        color = if (given(mask, 0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(mask, 1)) J1_2.textUnit(fontSize) else J1_2.textUnit(0L),
        fontWeight = fontWeight,
        fontStyle = if (fontStyle is Int) FontStyle(fontStyle) else fontStyle as FontStyle?,
        fontSynthesis = fontSynthesis as FontSynthesis?,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (given(mask, 7)) J1_2.textUnit(letterSpacing) else J1_2.textUnit(0L),
        baselineShift = if (given(mask, 8)) baselineShift?.let { BaselineShift(it) } else null,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = if (given(mask, 11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = textDecoration,
        shadow = shadow,
    )
}
