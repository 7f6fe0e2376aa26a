package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** A currency's icon. */
@Composable
fun CryptoImage(painter: Painter, modifier: Modifier, contentDescription: String?) {
    Image(painter = painter, contentDescription = contentDescription, modifier = modifier)
}
