/*
 * A two-argument suspend lambda bound to a TwoFactorSetupViewModel. invoke takes a Throwable,
 * create copies the lambda with that value, and invokeSuspend turns the loading flag off and hands
 * the throwable to the view model's handleError, finishing without suspending.
 */
package twofactor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object throwable;

    public final TwoFactorSetupViewModel viewModel;

    public ErrorHandlingContinuation(
            TwoFactorSetupViewModel viewModel,
            Continuation completion
    ) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh instance, so a captured throwable is never shared between
        // invocations.
        ErrorHandlingContinuation continuation = new ErrorHandlingContinuation(
                this.viewModel,
                completion
        );
        continuation.throwable = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Throwable fails the cast with ClassCastException.
        return ((ErrorHandlingContinuation) this.create((Throwable) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any view-model state changes.
        ResultKt.throwOnFailure(result);

        // Clears the loading flag and reports the error.
        Throwable th = (Throwable) this.throwable;
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        this.viewModel.handleError(th);
        return Unit.INSTANCE;
    }
}
