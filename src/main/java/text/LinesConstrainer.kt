package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The inputs that a text's minimum-lines height is measured with (util.cachedTextStyle): one
 * instance per distinct layout direction, resolved style, density and font resolver. The last one
 * built is kept for reuse.
 */
class LinesConstrainer(
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val style: TextStyle,
    @JvmField val density: Density,
    @JvmField val fontFamilyResolver: FontFamily.Resolver,
) {
    companion object {
        /** The most recently built instance, shared by all callers. */
        @JvmStatic
        var last: LinesConstrainer? = null
    }
}
