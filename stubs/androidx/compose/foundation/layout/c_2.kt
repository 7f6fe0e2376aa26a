/*
 * Stand-in under the renamed name androidx.compose.foundation.layout.c_2 (an R8-merged facade of
 * foundation-layout's size modifiers). The real functions take Dp, so their JVM names are mangled
 * and Java cannot call them; each member hands on to the real one, Dp arguments coming as Float.
 * Fields a, b and c are the shared fillMaxWidth(), fillMaxHeight() and fillMaxSize() modifiers.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.defaultMinSize(minWidth, minHeight) with defaults by mask. */
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp)

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.fillMaxWidth(). */
    @JvmStatic fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.height(height). */
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.height(height): its callers give a line's, a button's and the toolbar's height. */
    @JvmStatic fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.size(size). */
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(width, height). */
    @JvmStatic fun j(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** Modifier.requiredHeight(height). */
    @JvmStatic fun l(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

    /** Modifier.requiredSize(size). */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    /** Modifier.widthIn(min, max). */
    @JvmStatic fun r(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    /** Modifier.wrapContentHeight(). */
    @JvmStatic fun s(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** Modifier.wrapContentSize(align, unbounded) with defaults by mask. */
    @JvmStatic fun t(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)

    /** Modifier.wrapContentWidth(). */
    @JvmStatic fun u(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
