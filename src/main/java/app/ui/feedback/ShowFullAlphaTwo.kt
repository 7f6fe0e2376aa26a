/*
 * Animates one alpha value up to 1f with the given spec; AnimateAlphaPair uses it for its second
 * value.
 */
package app.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec

suspend fun ShowFullAlphaTwo(
    alphaTwo: Animatable<Float, AnimationVector1D>,
    animationSpecTwo: FiniteAnimationSpec<Float>
) {
    alphaTwo.animateTo(
        targetValue = 1f,
        animationSpec = animationSpecTwo
    )
}
