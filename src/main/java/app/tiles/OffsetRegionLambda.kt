/*
 * A three-argument function object: fields set at construction combine with each call's offsets,
 * ConstraintUtils turns the sums into grid coordinates, and the value of owner.grid.placeAt is
 * returned.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.tiles

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope as WalletViewModel
import app.ui4.ConstraintUtils
import kotlin.jvm.internal.Lambda

/**
 * Shifts the given column and row by [offsetX] and [offsetY], converts them through [seed]
 * and places [content] at the result on the owner's grid.
 */
class OffsetRegionLambda(
    val owner: WalletViewModel,
    val seed: Long,
    val offsetX: Int,
    val offsetY: Int,
    val kind: Int,
) : Lambda<Any?>(3), Function3<Int, Int, Function1<Any?, Unit>, Any?> {
    /**
     * Every value of kind runs the same steps, so kind does not change the result.
     */
    override fun invoke(colOffset: Int, rowOffset: Int, content: Function1<Any?, Unit>): Any? = when (kind) {
        // Offsets are added before conversion, so colOffset 2 with offsetX 3 reaches gridX as 5.
        0 -> { var gx = ConstraintUtils.gridX(colOffset + offsetX, seed)
            val gy = ConstraintUtils.gridY(rowOffset + offsetY, seed)
            // An empty map goes in as the third placeAt argument.
            owner.grid.placeAt(gx, gy, emptyMap(), content) }
        1 -> { var gx = ConstraintUtils.gridX(colOffset + offsetX, seed)
            val gy = ConstraintUtils.gridY(rowOffset + offsetY, seed)
            owner.grid.placeAt(gx, gy, emptyMap(), content) }
        else -> { var gx = ConstraintUtils.gridX(colOffset + offsetX, seed)
            val gy = ConstraintUtils.gridY(rowOffset + offsetY, seed)
            owner.grid.placeAt(gx, gy, emptyMap(), content) }
    }
}
