/*
 * Stand-in under the renamed name app.compose.material.TextColorProvider: builds material3's
 * ButtonColors from packed colours. Java cannot call ButtonColors' constructor (its Color
 * parameters are a value class), so the hand-compiled composables reach it here.
 */
package app.compose.material

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

object TextColorProvider {
    /** ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun of(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
        ButtonColors(
            Color(containerColor.toULong()),
            Color(contentColor.toULong()),
            Color(disabledContainerColor.toULong()),
            Color(disabledContentColor.toULong()),
        )
}
