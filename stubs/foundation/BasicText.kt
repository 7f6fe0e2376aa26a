/*
 * Stand-in under the renamed name foundation.BasicText: the text composable for an
 * AnnotatedString, whose parameters include Color, TextUnit and TextOverflow (value classes), so
 * Java cannot call it. draw() takes the compiled call's arguments (colours and text units packed
 * in longs, 0 for unspecified; overflow as TextOverflow's ordinal 1 Clip, 2 Ellipsis, 3 Visible)
 * and hands on to material3's Text, run with the caller's composer. FontStyle and TextAlign come
 * boxed, typed Any, so that the JVM name stays unmangled.
 */
@file:Suppress("UNCHECKED_CAST")

package foundation

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import z0.J1_2

object BasicText {
    @JvmStatic
    fun draw(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int
    ) {
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
                fontSize = J1_2.textUnit(fontSize),
                fontStyle = fontStyle as FontStyle?,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = J1_2.textUnit(letterSpacing),
                textDecoration = textDecoration,
                textAlign = textAlign as TextAlign?,
                lineHeight = J1_2.textUnit(lineHeight),
                overflow = overflowOf(overflow),
                softWrap = softWrap,
                maxLines = maxLines,
                minLines = minLines.coerceAtLeast(1),
                inlineContent = inlineContent ?: emptyMap(),
                onTextLayout = (onTextLayout ?: {}) as (TextLayoutResult) -> Unit,
                style = style ?: TextStyle.Default,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** TextOverflow by its compiled ordinal: 2 Ellipsis, 3 Visible, anything else Clip. */
    @JvmStatic
    fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
