/*
 * Stand-in under the renamed name x1.L_2 (compose-ui-text's TextStyle). TextStyle's constructor and
 * copy take Color and TextUnit, so Java cannot call them; these members take the compiled calls'
 * arguments (colors and text units packed in longs, `mask` marking by TextStyle's parameter
 * positions the arguments left at default) and build the real TextStyle.
 */
package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import z0.J1_2

object L_2 {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle). */
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int
    ): TextStyle = a(TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        platformStyle, null, mask)

    /** The same, for Kotlin callers that hold the colour as a Color. */
    @JvmStatic
    fun create(
        color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int
    ): TextStyle = create(color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, mask)

    /** The same, for Kotlin callers that hold the colour as a Color. */
    @JvmStatic
    fun a(
        style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, platformStyle: Any?, lineHeightStyle: Any?, mask: Int
    ): TextStyle = a(style, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        platformStyle, lineHeightStyle, mask)

    /** style.copy(...) of the arguments that mask marks as given. */
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, platformStyle: Any?, lineHeightStyle: Any?, mask: Int
    ): TextStyle = style.copy(
        color = if (given(mask, 0)) Color(color.toULong()) else style.color,
        fontSize = if (given(mask, 1)) J1_2.textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(mask, 2)) fontWeight else style.fontWeight,
        fontFamily = if (given(mask, 5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(mask, 7)) J1_2.textUnit(letterSpacing) else style.letterSpacing,
        textAlign = if (given(mask, 15) && textAlign != 0) TextAlign.values().getOrNull(textAlign - 1) ?: style.textAlign else style.textAlign,
        lineHeight = if (given(mask, 17)) J1_2.textUnit(lineHeight) else style.lineHeight,
        platformStyle = if (given(mask, 19)) platformStyle as PlatformTextStyle? else style.platformStyle,
        lineHeightStyle = if (given(mask, 20)) lineHeightStyle as LineHeightStyle? else style.lineHeightStyle
    )
}
