/*
 * Resume point for SplashViewModel.trackAppOpen. invokeSuspend records the resumed result, sets
 * the sign bit of label and re-enters trackAppOpen with this object. owner is not set here.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public SplashViewModel owner;
    public final SplashViewModel viewModel;
    public Object result;
    public int label;

    public LoadContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.trackAppOpen((Continuation) this);
    }
}
