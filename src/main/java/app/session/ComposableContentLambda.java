/*
 * Compose content lambda with two roles chosen by kind. Kind 0 draws the owner fragment's Content.
 * Any other kind draws a ConvertTypeSelectorRow and hands it a new kind-0 lambda as its content,
 * so the row nests the fragment's Content.
 */
package app.session;

import app.ui4.ConvertTypeSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {

    public final int kind;
    public final ComposeFragment owner;

    public ComposableContentLambda(ComposeFragment composeFragment, int kind) {
        this.kind = kind;
        this.owner = composeFragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer1Impl2 = (androidx.compose.runtime.Composer) composer;
                // The low two bits of changed equal 2 when the caller reports no input changes.
                // For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the
                // group end, while changed 1 gives 1 and the content always runs.
                if ((((Number) changed).intValue() & 3) == 2 && composer1Impl2.getSkipping()) {
                    composer1Impl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                owner.Content(composer1Impl2, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer1Impl3 = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer1Impl3.getSkipping()) {
                    composer1Impl3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The nested lambda is built with kind 0, so it takes the first branch and calls
                // owner.Content when the row composes it.
                ConvertTypeSelector.ConvertTypeSelectorRow(48, composer1Impl3, (androidx.compose.runtime.internal.ComposableLambdaImpl) L0.l.b(-1778215295, new ComposableContentLambda(owner, 0), composer1Impl3), false);
                return Unit.INSTANCE;
            }
        }
    }
}
