package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Reads the decimal amounts that analytics reports as numbers; text that is not a number counts
 * as 0.
 */
object DecimalParser {
    @JvmStatic
    fun parse(value: String?): Double = value?.toDoubleOrNull() ?: 0.0

    /**
     * The loading overlay in compiled form, as the Java content lambdas call it: while [visible],
     * a dimmed cover with a progress indicator in its centre. A bit set in [defaults] leaves that
     * argument to its default (0x2 the modifier); the other three slots have no use here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        visible: Boolean,
        modifier: Modifier?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        if (visible) {
            val base = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier
            Box(base.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
