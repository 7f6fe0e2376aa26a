/*
 * Launches a DismissAnimationCoroutine in the captured ContextScope each time it is invoked. The
 * coroutine receives the SpotlightState, the onComplete callback and two animated-float and
 * text-style pairs.
 */
package app.ui.feedback;

import animation.AnimatedFloat;
import animation.TextStyleResult;
import coroutines.CoroutineLauncher;
import scopes.ContextScope;
import spotlight.SpotlightState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchActionLambda implements Function0 {
    public final ContextScope scope;
    public final SpotlightState state;
    public final Function0 onComplete;
    public final TextStyleResult w;
    public final AnimatedFloat x;
    public final TextStyleResult y;
    public final AnimatedFloat z;

    /**
     * The parameter order does not follow the field letters: the fourth argument fills x, the
     * fifth y, the sixth z and the last w.
     */
    public LaunchActionLambda(ContextScope contextScope, SpotlightState spotlightState, Function0 function0, AnimatedFloat animatedFloat, TextStyleResult textStyleResult, AnimatedFloat animatedFloat2, TextStyleResult textStyleResult2) {
        this.scope = contextScope;
        this.state = spotlightState;
        this.onComplete = function0;
        this.x = animatedFloat;
        this.y = textStyleResult;
        this.z = animatedFloat2;
        this.w = textStyleResult2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpotlightState spotlightState = this.state;
        TextStyleResult textStyleResult = this.y;
        TextStyleResult textStyleResult2 = this.w;
        Function0 function0 = this.onComplete;
        AnimatedFloat animatedFloat = this.x;
        AnimatedFloat animatedFloat2 = this.z;
        // x is paired with y and z with w, in the order DismissAnimationCoroutine takes them, with
        // null as its continuation.
        DismissAnimationCoroutine dismissAnimationCoroutine = new DismissAnimationCoroutine(spotlightState, function0, animatedFloat, textStyleResult, animatedFloat2, textStyleResult2, null);
        // The coroutine is handed to CoroutineLauncher.launch in the captured scope, and invoke
        // itself returns Unit right after.
        CoroutineLauncher.launch(this.scope, null, null, dismissAnimationCoroutine, 3);
        return Unit.INSTANCE;
    }
}
