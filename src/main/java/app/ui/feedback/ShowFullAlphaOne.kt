/*
 * Animates one alpha value up to full opacity, 1f, with the given spec; AnimateAlphaPair uses it
 * for the first value.
 */
package app.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec

suspend fun ShowFullAlphaOne(alphaOne: Animatable<Float, AnimationVector1D>,
                             animationSpecOne: FiniteAnimationSpec<Float>) {
    alphaOne.animateTo(
        targetValue = 1f,
        animationSpec = animationSpecOne
    )
}
