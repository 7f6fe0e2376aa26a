/*
 * Represents a foreground drawn with a shader brush and its own alpha. The color stays
 * unspecified, and merging is left to Helpers.mergeUnit.
 */
package ui.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import app.data.Helpers

class BrushStyle(val value: ShaderBrush, val alpha: Float) : Style {
    override val brush: Brush? get() = value
    override fun alpha(): Float = alpha
    override fun color(): Color = Color.Unspecified
    /**
     * equals rejects anything that is not a BrushStyle, so this always returns itself and never
     * runs the block.
     */
    override fun takeOrElse(block: () -> Style): Style = if (this != UnspecifiedStyle) this else block()
    override fun merge(other: Style): Style = Helpers.mergeUnit(this, other)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (this.value != other.value) return false
        // compareTo makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches
        // Float.hashCode.
        if (this.alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String = "BrushStyle(value=$value, alpha=$alpha)"
}
