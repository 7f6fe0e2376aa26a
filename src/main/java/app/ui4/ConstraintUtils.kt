@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Layout constraint helpers for the app's text composables, handing on to Compose's own. */
object ConstraintUtils {
    /**
     * The largest height that Constraints can hold beside a width of [constraintSize]: a width
     * packs into 13, 15, 16 or 18 bits, and the height gets the other bits, less one value.
     */
    @JvmStatic
    fun maxSizeFor(constraintSize: Int): Int = when {
        constraintSize < 0x1FFF -> 0x3FFFE
        constraintSize < 0x7FFF -> 0xFFFE
        constraintSize < 0xFFFF -> 0x7FFE
        constraintSize < 0x3FFFF -> 0x1FFE
        else -> throw IllegalArgumentException("Can't represent a size of $constraintSize in Constraints")
    }

    /** Constraints from the four limits, each already inside what Constraints can hold. */
    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        androidx.compose.ui.unit.createConstraints(minWidth, maxWidth, minHeight, maxHeight)

    /** The width constrained by the packed [constraints] (Constraints.constrainWidth). */
    @JvmStatic
    fun gridX(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** The height constrained by the packed [constraints] (Constraints.constrainHeight). */
    @JvmStatic
    fun gridY(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}
