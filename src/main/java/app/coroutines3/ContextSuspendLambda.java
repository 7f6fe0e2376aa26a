/*
 * Continuation bound to an explicit coroutine context that completes by returning the result it is
 * resumed with, so it adds no work of its own.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.components2.SettingsRows;

import kotlin.coroutines.CoroutineContext;

public final class ContextSuspendLambda extends ContinuationImpl {
    public ContextSuspendLambda(CoroutineContext context, Continuation completion) {
        // The superclass takes the completion first, then the context.
        super(completion, context);
    }

    // Rethrows a failed result, otherwise hands it back unchanged.
    @Override
    public final Object invokeSuspend(Object result) {
        SettingsRows.throwIfFailure(result);
        return result;
    }
}
