/*
 * Coroutine body that hands a Throwable to VerifyPasswordResetViewModel.handleError together with
 * the string it was built with. Called with the error and a continuation, it copies itself with
 * that error and runs to completion without suspending.
 */
package app.resetpassword2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VerifyPasswordResetErrorWithEmail extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed to handleError as its first argument; when non-null, a TwoFAException leads to 2FA
     * params built from the view model's email and this value.
     */
    public final String $email;

    public final VerifyPasswordResetViewModel viewModel;

    public Object error;

    public VerifyPasswordResetErrorWithEmail(VerifyPasswordResetViewModel verifyPasswordResetViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = verifyPasswordResetViewModel;
        this.$email = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the view model and $email and takes the new error.
        VerifyPasswordResetErrorWithEmail verifyPasswordResetErrorWithEmail = new VerifyPasswordResetErrorWithEmail(this.viewModel, this.$email, continuation);
        verifyPasswordResetErrorWithEmail.error = obj;
        return verifyPasswordResetErrorWithEmail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerifyPasswordResetErrorWithEmail) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        this.viewModel.handleError(this.$email, (Throwable) this.error);
        return Unit.INSTANCE;
    }
}
