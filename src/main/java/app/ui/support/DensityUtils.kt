package app.ui.support

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import kotlin.math.ceil
import kotlin.math.roundToInt

/** Pixel helpers for the app's text layout. */
object DensityUtils {
    /** [px] rounded up to whole pixels, for example 120.4f gives 121. */
    @JvmStatic
    fun ceilToIntPx(px: Float): Int = ceil(px).roundToInt()

    /**
     * Clickable text for Java callers, run with the caller's composer: [overflow] is TextOverflow's
     * ordinal (foundation.BasicText.overflowOf), [onClick] gets the tapped character's offset.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun render(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Function1<*, *>?, onClick: Function1<*, *>, composer: Composer, changed: Int
    ) {
        val body: @Composable () -> Unit = {
            ClickableText(
                text = text,
                modifier = modifier ?: Modifier,
                style = style ?: TextStyle.Default,
                softWrap = softWrap,
                overflow = foundation.BasicText.overflowOf(overflow),
                maxLines = maxLines,
                onTextLayout = (onTextLayout ?: {}) as (TextLayoutResult) -> Unit,
                onClick = onClick as (Int) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
