/*
 * Pairs a width and a height as coil Dimensions; EMPTY has Undefined for both and is what
 * EmptySizeProvider returns.
 */
package app.sizing

import coil.size.Dimension as TimeTextKt
import coil.size.Dimension.Undefined as EmptyDimension

data class Size2(
    val width: TimeTextKt,
    val height: TimeTextKt,
) {

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        val EMPTY = Size2(EmptyDimension, EmptyDimension)
    }

}
