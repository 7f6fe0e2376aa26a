/*
 * A two-argument suspend lambda bound to a TwoFactorSetupViewModel. Its only effect is setting the
 * view model's isLoading flag to false, and it finishes without suspending.
 */
package twofactor;

import app.core3.DomainModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TwoFactorSetupViewModel viewModel;

    public LoadingResetContinuation(
            TwoFactorSetupViewModel viewModel,
            Continuation completion
    ) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is discarded; only the view model is carried into the fresh instance.
        return new LoadingResetContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must still be a DomainModel, or the cast throws ClassCastException,
        // even though the value is never used.
        return ((LoadingResetContinuation) this.create((DomainModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the flag is touched.
        ResultKt.throwOnFailure(result);

        // Clears the loading flag.
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
