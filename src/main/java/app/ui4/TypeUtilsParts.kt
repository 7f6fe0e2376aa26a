package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Hands the system back press to [onBack] while [enabled]. */
@Composable
fun BackPressHandler(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)

/** A button with the content its caller draws. */
@Composable
fun ButtonLayout(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    Button(onClick = onClick, modifier = modifier) { content() }
}
