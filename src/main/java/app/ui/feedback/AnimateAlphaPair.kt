/*
 * Fades two alpha values up to 1f at the same time, each with its own spec, and suspends until
 * both have finished.
 */
package app.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun AnimateAlphaPair(
    scope: CoroutineScope,
    alphaOne: Animatable<Float, AnimationVector1D>,
    animationSpecOne: FiniteAnimationSpec<Float>,
    alphaTwo: Animatable<Float, AnimationVector1D>,
    animationSpecTwo: FiniteAnimationSpec<Float>
) {
    val one = scope.launch {
        ShowFullAlphaOne(
            alphaOne,
            animationSpecOne
        )
    }

    val two = scope.launch {
        ShowFullAlphaTwo(
            alphaTwo,
            animationSpecTwo
        )
    }

    // Both jobs are launched before either is joined, so the animations run in parallel and the
    // caller resumes only after the slower one ends.
    joinAll(one, two)
}
