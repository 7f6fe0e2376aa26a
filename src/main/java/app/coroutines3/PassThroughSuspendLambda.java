/*
 * Restricted continuation that wraps a completion without a context of its own and finishes by
 * returning the result it is resumed with.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import app.ui.components2.SettingsRows;

public final class PassThroughSuspendLambda extends RestrictedContinuationImpl {
    public PassThroughSuspendLambda(Continuation continuation) {
        super(continuation);
    }

    // Rethrows a failed result, otherwise hands it back unchanged.
    @Override
    public final Object invokeSuspend(Object result) {
        SettingsRows.throwIfFailure(result);
        return result;
    }

}
