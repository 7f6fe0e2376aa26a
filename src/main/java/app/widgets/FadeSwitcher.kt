package app.widgets

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.components2.composeIn

/** Crossfade as the compiled composables call it: [content] is a compiled composable lambda of the state; a null spec takes the default. */
object FadeSwitcher {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        targetState: Any?, modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>?, label: String,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) { Crossfade(targetState, modifier, animationSpec ?: tween(), label) { content(it, currentComposer, 0) } }
}
