/*
 * Animates one alpha value down to 0.7f with the given spec, and suspends until that animation
 * ends.
 */
package app.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec

suspend fun DimAlphaAnimation(
    targetAlpha: Animatable<Float, AnimationVector1D>,
    animationSpec: FiniteAnimationSpec<Float>
) {
    targetAlpha.animateTo(
        targetValue = 0.7f,
        animationSpec = animationSpec
    )
}
