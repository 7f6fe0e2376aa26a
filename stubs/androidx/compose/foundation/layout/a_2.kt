/*
 * Stand-in under the renamed name androidx.compose.foundation.layout.a_2 (an R8-merged facade of
 * foundation-layout's padding, offset, aspect-ratio and intrinsic-size modifiers). The real
 * functions take Dp, so their JVM names are mangled and Java cannot call them; each member hands
 * on to the real one. Dp arguments come as Float; `mask` marks the arguments left at default
 * (bit 0 for the first one after the modifier), as in the callers' compiled calls.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object a_2 {
    private fun d(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0.dp else value.dp

    /** PaddingValues(horizontal, vertical) with defaults by mask. */
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(d(horizontal, mask, 1), d(vertical, mask, 2))

    /** PaddingValues(start, top, end, bottom) with defaults by mask. */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(d(start, mask, 1), d(top, mask, 2), d(end, mask, 4), d(bottom, mask, 8))

    /** PaddingValues(start, top, end, bottom), every side given. */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = c(start, top, end, bottom, 0)

    /** Modifier.aspectRatio(ratio). */
    @JvmStatic fun e(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** Modifier.offset { offset(density) }. */
    @JvmStatic fun i(modifier: Modifier, offset: (Density) -> IntOffset): Modifier = modifier.offset(offset)

    /** Modifier.offset(x, y). */
    @JvmStatic fun j(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** Modifier.offset(x, y) with defaults by mask. */
    @JvmStatic fun k(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(d(x, mask, 1), d(y, mask, 2))

    /** Modifier.padding(paddingValues). */
    @JvmStatic fun l(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** Modifier.padding(all). */
    @JvmStatic fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** Modifier.padding(horizontal, vertical) with defaults by mask. */
    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(d(horizontal, mask, 1), d(vertical, mask, 2))

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(start, top, end, bottom) with defaults by mask. */
    @JvmStatic fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(d(start, mask, 1), d(top, mask, 2), d(end, mask, 4), d(bottom, mask, 8))

    /** Modifier.height(IntrinsicSize): 0 is Min, 1 is Max. */
    @JvmStatic fun s(modifier: Modifier, intrinsicSize: Int): Modifier =
        modifier.height(IntrinsicSize.entries[intrinsicSize])
}
