/*
 * Suspension state for LoginViewModel.submitLogin. Resuming stores the delivered value in result,
 * sets the top bit of stateBits and re-enters submitLogin with null as its first argument and this
 * object.
 */
package app.login2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public final LoginViewModel host;

    public LoginViewModel source;

    public int stateBits;

    public Object result;

    public RetryContinuation(LoginViewModel loginViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.host = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return this.host.submitLogin(null, this);
    }

}
