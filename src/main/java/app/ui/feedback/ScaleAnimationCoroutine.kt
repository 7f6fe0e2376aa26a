/*
 * Suspends its caller until the tween finishes, so dismissAnimationCoroutine can join this job
 * with the fade before its callbacks run.
 */
package app.ui.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec

/**
 * Animates [scaleAnimatable] down to 0.05 with [scaleAnimationSpec].
 */
suspend fun scaleAnimationCoroutine(scaleAnimatable: Animatable<Float, *>, scaleAnimationSpec: TweenSpec<Float>) {
    scaleAnimatable.animateTo(0.05f, scaleAnimationSpec)
}
