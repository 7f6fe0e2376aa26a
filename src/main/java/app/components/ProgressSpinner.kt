package app.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components2.composeIn

/** Material's circular progress indicator as the compiled composables call it; defaults bits 3 and 4 leave the track colour and the stroke cap at theirs. */
object ProgressSpinner {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Modifier, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { CircularProgressIndicator(modifier, color, strokeWidth.dp) }
}
