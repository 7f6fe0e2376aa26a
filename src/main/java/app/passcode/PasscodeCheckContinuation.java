/*
 * Resume hook for SessionStore.decryptSession: invokeSuspend saves the incoming value in result,
 * sets the top bit of state while keeping its lower bits, and re-enters decryptSession with a null
 * first argument and itself.
 */
package app.passcode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasscodeCheckContinuation extends ContinuationImpl {
    public String token;

    public int state;

    public final SessionStore loader;

    public Object result;

    public SessionStore stage;

    public PasscodeCheckContinuation(SessionStore sessionStore, Continuation completion) {
        super(completion);
        this.loader = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.loader.decryptSession(null, this);
    }
}
