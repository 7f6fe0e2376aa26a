/*
 * Singleton style meaning that no foreground is set: it has no brush, a NaN alpha and an
 * unspecified color.
 */
package ui.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.data.Helpers

object UnspecifiedStyle : Style {
    override val brush: Brush? get() = null
    override fun alpha(): Float = Float.NaN
    override fun color(): Color = Color.Unspecified
    /**
     * This is always equal to UnspecifiedStyle, so it always defers to the block.
     */
    override fun takeOrElse(block: () -> Style): Style = if (this != UnspecifiedStyle) this else block()
    override fun merge(other: Style): Style = Helpers.mergeUnit(this, other)
}
