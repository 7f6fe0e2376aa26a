/*
 * Resume hook for SessionStore.clear: invokeSuspend keeps the value it is resumed with in result,
 * sets the top bit of state while keeping the lower bits, and re-enters clear with itself.
 */
package app.passcode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasscodeStageSixContinuation extends ContinuationImpl {
    public SessionStore store;

    public Object result;

    public int state;

    public final SessionStore owner;

    public PasscodeStageSixContinuation(SessionStore sessionStore, Continuation completion) {
        super(completion);
        this.owner = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.clear(this);
    }
}
