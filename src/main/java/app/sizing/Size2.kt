package app.sizing

import app.ui4.TimeTextKt

data class Size2(
    val width: TimeTextKt,
    val height: TimeTextKt,
) {

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /**
         * Shared instance built from EmptyDimension that EmptySizeProvider always returns.
         */
        val EMPTY = Size2(EmptyDimension, EmptyDimension)
    }

}
