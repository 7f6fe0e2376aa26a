/*
 * Stand-in under the renamed name e0.p0_2 (animation-core's Transition facade): Kotlin code that
 * takes the Composer by hand cannot call the @Composable updateTransition.
 */
package e0;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;

public final class p0_2 {
    private p0_2() {
    }

    /** updateTransition(targetState, label). */
    public static Transition c(Object targetState, String label, Composer composer, int changed) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, 0);
    }
}
