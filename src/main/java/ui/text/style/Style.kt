package ui.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A text's foreground: a solid colour (ColorStyle), a shader brush with its alpha (BrushStyle), or
 * nothing set (UnspecifiedStyle). merge lets a later style's set parts win over this one's.
 */
interface Style {
    val brush: Brush?
    fun alpha(): Float
    fun color(): Color
    fun takeOrElse(block: () -> Style): Style
    fun merge(other: Style): Style
}
