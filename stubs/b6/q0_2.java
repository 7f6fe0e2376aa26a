/*
 * Stand-in under the renamed name b6.q0_2 (animation's Crossfade facade): Kotlin code that takes the
 * Composer by hand cannot call the @Composable Crossfade.
 */
package b6;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class q0_2 {
    private q0_2() {
    }

    /** Transition.Crossfade(modifier, animationSpec, contentKey, content). */
    public static void a(Transition transition, Modifier modifier, FiniteAnimationSpec animationSpec, Function1 contentKey,
            Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(transition, modifier, animationSpec, contentKey, content, composer, changed, defaults);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content). */
    public static void b(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, (FiniteAnimationSpec<Float>) animationSpec, label, content, composer, changed, defaults);
    }
}
