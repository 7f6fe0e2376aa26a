package app.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** A drawable's painter by its id, as the compiled composables ask for it with the Composer in hand. */
object PainterLoader {
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter = app.ui.components2.ListItemIcon.painter(id, composer, changed)
}
