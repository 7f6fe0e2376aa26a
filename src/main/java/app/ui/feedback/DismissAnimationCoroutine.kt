package app.ui.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.joinAll
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import spotlight.StateHolder

/**
 * Runs the fade and scale animations side by side in [dismissScope], waits for both,
 * then invokes the state holder's callback, if any, and [pushShowModel].
 */
internal suspend fun dismissAnimationCoroutine(dismissScope: CoroutineScope,
                                      stateHolder: StateHolder,
                                      pushShowModel: () -> Unit,
                                      fadeAnimatable: Animatable<Float, *>,
                                      fadeAnimationSpec: TweenSpec<Float>,
                                      scaleAnimatableEr: Animatable<Float, *>,
                                      scaleAnimationSpec: TweenSpec<Float>,

                                      ) {
    // Both jobs are launched before any waiting, so the fade and the scale run at the same time.
    val jobToListen = dismissScope.launch { hideAlphaAnimation(fadeAnimatable, fadeAnimationSpec) }
    val jobNested = dismissScope.launch {
        scaleAnimationCoroutine(scaleAnimatableEr, scaleAnimationSpec)
    }
    joinAll(jobToListen, jobNested)
    // This runs only after joinAll returns for both jobs. The callback may be null, in which case it is
    // skipped; pushShowModel always follows.
    stateHolder.callback()?.invoke()
    pushShowModel()
}
