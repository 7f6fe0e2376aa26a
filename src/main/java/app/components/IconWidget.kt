package app.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components2.composeIn

/** Material's Icon of a painter as the compiled composables call it; a null modifier takes the default. */
object IconWidget {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { Icon(painter, contentDescription, modifier ?: Modifier, tint) }
}
