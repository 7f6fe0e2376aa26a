package app.coroutines3;

import kotlin.coroutines.Continuation;
import app.coroutines.impl.ContextContinuation;
import app.ui.components2.SettingsRows;

import kotlin.coroutines.CoroutineContext;

/**
 * Same result handling as PassThroughSuspendLambda, but built with an explicit CoroutineContext
 * passed on with the completion.
 */
public final class ContextSuspendLambda extends ContextContinuation {
    public ContextSuspendLambda(CoroutineContext context, Continuation completion) {
        super(context, completion);
    }

    // Rethrows a failed result, otherwise hands it back unchanged.
    @Override
    public final Object invokeSuspend(Object result) {
        SettingsRows.throwIfFailure(result);
        return result;
    }
}
