package app.ui.feedback

import e0.e_2
import e0.q0_2

/**
 * Animates [scaleAnimatable] down to 0.05 with [scaleAnimationSpec].
 */
suspend fun scaleAnimationCoroutine(scaleAnimatable: e_2<Float, *>, scaleAnimationSpec: q0_2<Float>) {
    // Stops at 0.05 rather than zero; the fade running alongside in dismissAnimationCoroutine
    // hides what is left.
    scaleAnimatable.c(0.05f, scaleAnimationSpec)
}
