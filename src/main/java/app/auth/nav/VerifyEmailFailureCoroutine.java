/*
 * Coroutine body for a failed verification request. invoke builds a new instance through create,
 * which keeps the Throwable in error, then runs invokeSuspend at once. The body hands the error to
 * VerifyEmailViewModel.handleVerificationError and then clears the loading flag; it never
 * suspends.
 */
package app.auth.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerifyEmailFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyEmailViewModel viewModel;
    /**
     * Written only by create, on the new instance, and read once in invokeSuspend.
     */
    public Object error;

    public VerifyEmailFailureCoroutine(VerifyEmailViewModel viewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = (Continuation) completion;
        VerifyEmailViewModel viewModel = this.viewModel;

        VerifyEmailFailureCoroutine instance = new VerifyEmailFailureCoroutine(viewModel, continuation);
        instance.error = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation completionContinuation = (Continuation) completion;
        Throwable throwable = (Throwable) value;
        return ((VerifyEmailFailureCoroutine) create(throwable, completionContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object throwIfFailure = result;

        SettingsRows.throwIfFailure(throwIfFailure);
        Throwable throwable = (Throwable) error;
        VerifyEmailViewModel viewModel = this.viewModel;
        VerifyEmailViewModel.handleVerificationError(viewModel, throwable);

        // Loading is cleared after the error is handled. formValid and loadingVisible, both built
        // on loadingInput, therefore update only once the state and error events are already set.
        Boolean value = Boolean.FALSE;
        viewModel.loadingInput.setValue(value);
        return Unit.INSTANCE;
    }
}
