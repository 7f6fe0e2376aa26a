package app.ui.components2

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Crossfades between [targetState]'s contents, where a new state whose [contentKey] equals the
 * shown one's replaces it in place instead of fading.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun <T> CrossfadeContent(
    targetState: T,
    modifier: Modifier = Modifier,
    label: String = "Crossfade",
    contentKey: (T) -> Any? = { it },
    content: @Composable (T) -> Unit,
) {
    updateTransition(targetState, label).Crossfade(modifier, contentKey = contentKey, content = content)
}
