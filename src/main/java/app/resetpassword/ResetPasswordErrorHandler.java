/*
 * Two-argument suspend block run when the reset request fails: it passes the Throwable to the view
 * model's handleError, then clears the loading flag.
 */
package app.resetpassword;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Throwable for this run, set by create; each invoke works on a fresh copy.
     */
    public Object error;
    public final ResetPasswordViewModel viewModel;

    public ResetPasswordErrorHandler(ResetPasswordViewModel resetPasswordViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetPasswordErrorHandler resetPasswordErrorHandler = new ResetPasswordErrorHandler(this.viewModel, continuation);
        resetPasswordErrorHandler.error = obj;
        return resetPasswordErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps runs from sharing the error field; the first argument must
        // be a Throwable.
        return ((ResetPasswordErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the block has no suspension point, so it finishes in
        // this one pass.
        SettingsRows.throwIfFailure(obj);
        Throwable th = (Throwable) this.error;
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        resetPasswordViewModel.handleError(th);
        resetPasswordViewModel.loadingState5.setValue(false);
        return Unit.INSTANCE;
    }
}
