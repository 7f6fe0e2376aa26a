/*
 * Supplies a square image size whose side is the display's longer edge in pixels, read from the
 * context's display metrics on each call. Equality and hash code follow the context.
 */
package app.sizing

import android.content.Context
import coil.size.Dimension.Pixels as PixelDimension
import kotlin.math.max

class ContextSizeProvider(
    val context: Context,
) : SizeProvider {

    override suspend fun provide(): Size2 {
        val metrics = context.resources.displayMetrics
        // A 1080 by 2340 display gives 2340 by 2340, so the size covers either orientation.
        val dimension = PixelDimension(max(metrics.widthPixels, metrics.heightPixels))
        return Size2(
            width = dimension,
            height = dimension,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ContextSizeProvider && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

}
