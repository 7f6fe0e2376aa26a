package app.ui.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.constants.Defaults

/**
 * A screen with a spotlight walkthrough over its content (Poll2); onFinished runs each time a
 * walkthrough is finished. A null modifier is the plain one.
 */
@Composable
internal fun ResultsScreen(key: Defaults, onFinished: () -> Unit, modifier: Modifier?, content: @Composable () -> Unit) {
    Poll2(key, onFinished, modifier ?: Modifier, content)
}
