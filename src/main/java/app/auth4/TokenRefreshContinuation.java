/*
 * Resume hook for AuthErrorHandler.handleError: invokeSuspend saves the value it is resumed with
 * in result, marks state and calls handleError again with a null first argument and itself as the
 * continuation.
 */
package app.auth4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public AuthErrorHandler handler;

    public Throwable error;

    public Object result;

    public int state;

    public final AuthErrorHandler owner;

    public TokenRefreshContinuation(AuthErrorHandler authErrorHandler, Continuation completion) {
        super(completion);
        this.owner = authErrorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only bit 31, so the lower bits of state keep their value.
        this.state |= 0x80000000;
        return this.owner.handleError(null, this);
    }
}
