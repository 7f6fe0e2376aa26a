/*
 * Represents a foreground of one solid color, with no brush and an alpha taken from the color's
 * own alpha channel.
 */
package ui.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.data.Helpers

class ColorStyle(val value: Color) : Style {
    init {
        // An unspecified color fails here with IllegalArgumentException, so every instance holds a
        // real color.
        require(value != Color.Unspecified) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override val brush: Brush? get() = null
    override fun alpha(): Float = value.alpha
    override fun color(): Color = value
    /**
     * equals only matches another ColorStyle, so this always returns itself.
     */
    override fun takeOrElse(block: () -> Style): Style = if (this != UnspecifiedStyle) this else block()
    override fun merge(other: Style): Style = Helpers.mergeUnit(this, other)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false

        if (this.value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = "ColorStyle(value=$value)"
}
