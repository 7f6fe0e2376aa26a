/*
 * Coroutine body that routes a Throwable into VerifyPasswordResetViewModel.handleError with no
 * e-mail argument. Called as a two-argument function with the error and a continuation, it builds
 * a fresh copy that holds the error, then runs to completion without suspending.
 */
package app.resetpassword2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VerifyPasswordResetErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VerifyPasswordResetViewModel viewModel;

    public Object error;

    public VerifyPasswordResetErrorHandler(VerifyPasswordResetViewModel verifyPasswordResetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = verifyPasswordResetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VerifyPasswordResetErrorHandler verifyPasswordResetErrorHandler = new VerifyPasswordResetErrorHandler(this.viewModel, continuation);
        // Each error is stored on its own new instance, not on the one that received the call.
        verifyPasswordResetErrorHandler.error = obj;
        return verifyPasswordResetErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerifyPasswordResetErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // With a null first argument, handleError's 2FA branch changes the step and inputEvents
        // but posts no 2FA params.
        this.viewModel.handleError(null, (Throwable) this.error);
        return Unit.INSTANCE;
    }
}
