package widgets

import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.composeIn

/**
 * The card that StateActionLambda kind 1 restarts, in the compiled form that Java calls with the
 * Composer in hand: material3's clickable Card, taking taps while [enabled].
 */
@Suppress("UNUSED_PARAMETER")
fun ActionCard(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
    composeIn(composer) { Card(onClick = onClick, modifier = modifier, enabled = enabled) {} }
