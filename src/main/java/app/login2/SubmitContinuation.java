/*
 * Suspension state for LoginViewModel.login. Resuming stores the delivered value in result, sets
 * the top bit of stateBits and re-enters login with this object, returning its result.
 */
package app.login2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {

    public final LoginViewModel host;

    public LoginViewModel source;

    public int stateBits;

    public Object result;

    public SubmitContinuation(LoginViewModel loginViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.host = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return this.host.login(this);
    }

}
