@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:JvmName("ThemeFacades")

/*
 * Stand-ins for two compose facades that the hand-compiled composables of app.ui4 call by plain
 * names: `textUnit` is `value.sp` packed (a TextUnit is a value class), `isDarkTheme` runs the
 * real isSystemInDarkTheme and `CurrencyImage` the real Image (no content description), each with
 * the caller's composer.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp

/** value.sp, packed. */
fun textUnit(value: Int): Long = value.sp.packedValue

/** Whether the system is in dark theme (isSystemInDarkTheme), read with [composer]. */
fun isDarkTheme(composer: Composer): Boolean {
    val body: @Composable () -> Boolean = { isSystemInDarkTheme() }
    return (body as (Composer, Int) -> Boolean).invoke(composer, 0)
}

/**
 * Image(painter, null, modifier, alignment, contentScale, alpha, colorFilter); `defaults` marks by
 * Image's parameter positions (alignment 3, contentScale 4, alpha 5, colorFilter 6) the defaulted ones.
 */
fun CurrencyImage(
    painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
    colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int
) {
    fun d(bit: Int) = defaults and (1 shl bit) != 0
    val body: @Composable () -> Unit = {
        Image(
            painter,
            null,
            modifier ?: Modifier,
            if (d(3) || alignment == null) Alignment.Center else alignment,
            if (d(4) || contentScale == null) ContentScale.Fit else contentScale,
            if (d(5)) 1f else alpha,
            if (d(6)) null else colorFilter
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
