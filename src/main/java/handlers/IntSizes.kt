@file:JvmName("IntSizes")

package handlers

import androidx.compose.ui.unit.IntSize

/** The packed value (width in the high 32 bits, height in the low 32) of a boxed IntSize, which Java can't unbox. */
fun packedValue(size: Any?): Long =
    (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
