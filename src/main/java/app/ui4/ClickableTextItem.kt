/*
 * Draws a clickable line of text, with optional trailing subtext, above a dashed underline whose
 * width follows the measured text row. The row's onGloballyPositioned callback stores its pixel
 * width in a float state, and the canvas below reads that state for its own width, so each new
 * measurement recomposes the underline to match. parseHtml separately turns an HTML string into a
 * Spanned, choosing the call by platform version.
 */
package app.ui4

import android.graphics.DashPathEffect
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.foundation.Canvas as CanvasBox
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

object ClickableTextItem {
    @JvmStatic
    @Composable
    fun renderTextItem(
        text: String,
        modifier: Modifier = Modifier,
        subtext: String? = null,
        onClick: () -> Unit = {}
    ) {

        // Measured width of the text row in pixels, used to size the dashed underline
        val rowWidth = remember { mutableFloatStateOf(0f) }

        // Read here because remember's initializer is not composable and cannot read a composition
        // local.
        val clickableColor = LocalAppColors.current.text.tertiary

        // The paint is kept across recompositions; dashes are 4px on and 4px off, starting 6px
        // into the pattern, and the stroke width is also in pixels, not dp.
        val clickLine = remember {
            Paint().apply {
                color = clickableColor
                pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 6f).toComposePathEffect()
                style = PaintingStyle.Stroke
                strokeWidth = 4f
            }
        }


        // The whole box, underline included, is the tap target.
        Box(modifier = modifier.clickable(onClick = onClick)) {
            Column {
                // onGloballyPositioned sits outside the padding, so the measured width includes
                // the 1dp on each side: at density 2 a 100px text gives 104px, and the underline
                // becomes 52dp wide.
                Row(
                    modifier = Modifier
                        .onGloballyPositioned { rowWidth.floatValue = it.size.width.toFloat() }
                        .padding(horizontal = 1.dp)
                ) {
                    Text(
                        text = text,
                        color = LocalAppColors.current.text.tertiary,
                        style = bodyTextStyle(),
                    )
                    if (subtext != null) {
                        Text(
                            text = subtext,
                            modifier = Modifier.padding(start = 4.dp),
                            color = LocalAppColors.current.text.primary,
                            style = bodyTextStyle(),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(2.dp))
                // Until the row has been laid out the state holds 0, so the first frame draws a
                // zero-width canvas.
                CanvasBox(
                    modifier = Modifier
                        .height(1.dp)
                        .width(with(LocalDensity.current) { rowWidth.floatValue.toDp() }),
                    onDraw = {
                        drawIntoCanvas {
                            // The line runs along the canvas's top edge, from its left side to its
                            // full width.
                            it.drawLine(
                                Offset(0f, 0f),
                                Offset(size.width, 0f),
                                clickLine
                            )
                        }
                    }
                )
            }
        }
    }

    fun parseHtml(text: String): Spanned {
        // API 24 and up take an explicit mode; legacy mode separates block elements with blank
        // lines, as the older overload does.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }
}
