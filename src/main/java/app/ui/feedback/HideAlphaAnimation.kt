package app.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec

suspend fun HideAlphaAnimation(
    targetAlpha: Animatable<Float, AnimationVector1D>,
    animationSpec: FiniteAnimationSpec<Float>
) {
    // Fades to 0f, fully transparent; the Animatable keeps that value until animated again.
    targetAlpha.animateTo(
        targetValue = 0f,
        animationSpec = animationSpec
    )
}

/** The same fade to 0f for an Animatable whose vector type the caller does not name. */
@Suppress("UNCHECKED_CAST")
suspend fun hideAlphaAnimation(targetAlpha: Animatable<Float, *>, animationSpec: FiniteAnimationSpec<Float>) =
    HideAlphaAnimation(targetAlpha as Animatable<Float, AnimationVector1D>, animationSpec)
