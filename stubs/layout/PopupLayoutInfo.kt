// Stand-in under the renamed name layout.PopupLayoutInfo (compose-ui's LayoutCoordinates as the
// onGloballyPositioned callbacks receive it). LayoutCoordinates.size is an IntSize value class, so its
// JVM name is mangled and Java cannot read it; getPosition hands on the packed size (width in the
// high 32 bits, height in the low 32 bits).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.layout.LayoutCoordinates

class PopupLayoutInfo(private val coordinates: LayoutCoordinates) {
    fun getPosition(): Long = coordinates.size.packedValue

    companion object {
        /** The callback's argument, which must be the LayoutCoordinates. */
        @JvmStatic
        fun of(coordinates: Any?) = PopupLayoutInfo(coordinates as LayoutCoordinates)
    }
}
