/*
 * Resume point for SplashViewModel.getAppDomain. invokeSuspend records the result, sets the sign
 * bit of label and calls it again with the view model and itself. fetchError and owner are not set
 * here.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public String fetchError;
    public SplashViewModel owner;
    public final SplashViewModel viewModel;
    public Object result;
    public int label;

    public FetchContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SplashViewModel.getAppDomain(this.viewModel, (Continuation) this);
    }
}
