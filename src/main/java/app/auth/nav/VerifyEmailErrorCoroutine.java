/*
 * Coroutine body that passes a verification failure to
 * VerifyEmailViewModel.handleVerificationError. invoke makes a new instance through create, which
 * stores the Throwable in error, and runs its invokeSuspend straight away; the body never
 * suspends.
 */
package app.auth.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerifyEmailErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyEmailViewModel viewModel;
    public Object error;

    public VerifyEmailErrorCoroutine(VerifyEmailViewModel viewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = (Continuation) completion;
        VerifyEmailViewModel viewModel = this.viewModel;

        VerifyEmailErrorCoroutine instance = new VerifyEmailErrorCoroutine(viewModel, continuation);
        // The error is stored on the new instance rather than this one, so each run works on its
        // own error.
        instance.error = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation completionContinuation = (Continuation) completion;
        // The cast throws ClassCastException if the first argument is not a Throwable, before any
        // instance is made.
        Throwable throwable = (Throwable) value;
        return ((VerifyEmailErrorCoroutine) create(throwable, completionContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object throwIfFailure = result;

        SettingsRows.throwIfFailure(throwIfFailure);
        Throwable throwable = (Throwable) error;
        // Unlike VerifyEmailFailureCoroutine, this path leaves loadingInput unchanged.
        VerifyEmailViewModel.handleVerificationError(viewModel, throwable);
        return Unit.INSTANCE;
    }
}
