package app.ui.feedback

import Vn.A_2
import Vn.f
import Vn.g
import e0.e_2
import e0.q0_2
import spotlight.StateHolder

/**
 * Runs the fade and scale animations side by side in [dismissScope], waits for both,
 * then invokes the state holder's callback, if any, and [pushShowModel].
 */
suspend fun dismissAnimationCoroutine(dismissScope: A_2,
                                      stateHolder: StateHolder,
                                      pushShowModel: () -> Unit,
                                      fadeAnimatable: e_2<Float, *>,
                                      fadeAnimationSpec: q0_2<Float>,
                                      scaleAnimatableEr: e_2<Float, *>,
                                      scaleAnimationSpec: q0_2<Float>,

                                      ) {
    // Both jobs are launched before any waiting, so the fade and the scale run at the same time.
    val jobToListen = dismissScope.f { hideAlphaAnimation(fadeAnimatable, fadeAnimationSpec) }
    val jobNested = dismissScope.f {
        scaleAnimationCoroutine(scaleAnimatableEr, scaleAnimationSpec)
    }
    g(jobToListen, jobNested)
    // This runs only after g returns for both jobs. The callback may be null, in which case it is
    // skipped; pushShowModel always follows.
    stateHolder.callback()?.invoke()
    pushShowModel()
}
