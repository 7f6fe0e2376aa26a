package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/**
 * An image loaded from any model that Coil takes (a URL, a Uri, a file, ...), in compiled form, as
 * its restart lambda (app.home.balances.ComposeRenderer) calls it; a null model draws nothing.
 */
object ImageComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(model: Any?, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { AsyncImage(model = model, contentDescription = null, modifier = modifier) }
}
