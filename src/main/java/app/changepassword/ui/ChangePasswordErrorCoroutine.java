/*
 * Coroutine body that ends a failed password change. invoke builds a new instance through create,
 * holding the Throwable in error, and invokeSuspend clears isLoadingInput before passing the error
 * to ChangePasswordViewModel.handleError. Nothing suspends, so the whole body runs inside the
 * invoke call.
 */
package app.changepassword.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePasswordErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordViewModel viewModel;
    public Object error;

    public ChangePasswordErrorCoroutine(ChangePasswordViewModel viewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = (Continuation) completion;
        ChangePasswordViewModel viewModel = this.viewModel;

        ChangePasswordErrorCoroutine instance = new ChangePasswordErrorCoroutine(viewModel, continuation);
        // The error is kept on the new instance, so each run reads its own error.
        instance.error = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation completionContinuation = (Continuation) completion;
        // A non-Throwable argument fails this cast before any state changes.
        Throwable throwable = (Throwable) value;
        return ((ChangePasswordErrorCoroutine) create(throwable, completionContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object throwIfFailure = result;

        SettingsRows.throwIfFailure(throwIfFailure);
        Throwable throwable = (Throwable) error;
        ChangePasswordViewModel viewModel = this.viewModel;

        // Loading is cleared first, so even an error that matches no branch in handleError still
        // ends the loading state.
        Boolean value = Boolean.FALSE;
        viewModel.isLoadingInput.setValue(value);

        viewModel.handleError(throwable);
        return Unit.INSTANCE;
    }
}
