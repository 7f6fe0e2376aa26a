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
    public final Object invokeSuspend(Object obj)
            throws com.velravik.security.exceptions.SecurityException.InvalidPasscodeException {
        this.result = obj;
        this.state |= 0x80000000;
        // Re-enters decryptSession with a null first argument and this frame;
        // InvalidPasscodeException from that call reaches whoever resumed this continuation.
        return SessionStore.decryptSession(this.loader, null, this);
    }
}
