/*
 * Stand-in under the renamed name k0.c_2 (foundation-layout's Box and Spacer facade). Kotlin code
 * that takes the Composer by hand cannot call @Composable functions, so it reaches them here.
 */
package k0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content); defaults marks the defaulted ones. */
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** The same Box, for content held as a composable lambda (ComposableLambda is a Function3 of Object). */
    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        a(modifier, contentAlignment, propagateMinConstraints, (Function3) content, composer, changed, defaults);
    }

    /** Spacer(modifier). */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
