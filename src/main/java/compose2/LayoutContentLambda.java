/*
 * Composes Content with a modified Modifier.Companion. The flags and the composer's skipping state
 * can cause the group to be skipped instead.
 */
package compose2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class LayoutContentLambda implements Function3 {
    /**
     * Holds no state, so the single INSTANCE serves every call, including the one
     * ComposableLambdas wraps.
     */
    public static final LayoutContentLambda INSTANCE = new LayoutContentLambda();

    @Override
    public final Object invoke(Object scope, Object composer1, Object flags) {
        l0.c_2 columnScope = (l0.c_2) scope;
        Composer composer = (Composer) composer1;
        // Content is built unless flags has bit 4 set and bit 0 clear and composer.getSkipping() is true;
        // e.g. flags 0x10 & 0x11 = 16.
        if ((((Number) flags).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0F, 0.0F, 0.0F, 24, 7);
            // Content receives the composer first and the modifier second.
            compose2.ComposableLambdas.Content(composer, paddedModifier);
        }
        return Unit.INSTANCE;
    }
}
