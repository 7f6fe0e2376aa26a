/*
 * Stand-in under the renamed name z0.J1_2 (material3's Text facade). Text takes Color and
 * TextUnit, so its JVM name is mangled, and code that takes the Composer by hand cannot call a
 * @Composable function; this member takes the compiled call's arguments (colors and text units
 * packed in longs, `defaults` marking the arguments left at default) and runs the real Text.
 */
package z0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object J1_2 {
    /** The TextUnit that a packed long stands for: its unit type in bits 32 to 39, its value's float bits below. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** The Color that a packed long stands for. */
    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    /** Text(text, modifier, color, fontSize, ..., style). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            Text(
                text,
                if (d(1) || modifier == null) Modifier else modifier,
                if (d(2)) Color.Unspecified else color(color),
                if (d(3)) TextUnit.Unspecified else textUnit(fontSize),
                if (d(4)) null else fontStyle,
                if (d(5)) null else fontWeight,
                if (d(6)) null else fontFamily,
                if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                if (d(8)) null else textDecoration,
                if (d(9)) null else (textAlign as? I1.i_2)?.align ?: textAlign as TextAlign?,
                if (d(10)) TextUnit.Unspecified else textUnit(lineHeight),
                when (if (d(11)) 1 else overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                if (d(12)) true else softWrap,
                if (d(13)) Int.MAX_VALUE else maxLines,
                if (d(14)) 1 else minLines,
                if (d(15)) null else onTextLayout,
                if (d(16) || style == null) LocalTextStyle.current else style
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The same, for Kotlin callers that hold the colour as a Color. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = b(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
