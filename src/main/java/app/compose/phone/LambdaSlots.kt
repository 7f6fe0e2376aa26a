package app.compose.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** An icon button whose icon is a compiled composable lambda, as the Java holders keep them. */
@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: (Composer, Int) -> Any?) {
    val composer = currentComposer
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier) { content(composer, 0) }
}
