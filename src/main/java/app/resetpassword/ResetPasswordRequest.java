/*
 * Two-argument suspend block run when the reset request succeeds: it clears the loading flag and
 * emits VerifyPasswordReset with the e-mail the request was made for.
 */
package app.resetpassword;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;
import app.core3.DomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPasswordViewModel viewModel;
    public final String email;

    public ResetPasswordRequest(ResetPasswordViewModel resetPasswordViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = resetPasswordViewModel;
        this.email = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The DomainModel argument is not kept; only the view model and the e-mail are carried
        // over.
        return new ResetPasswordRequest(this.viewModel, this.email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to DomainModel, so another type throws ClassCastException.
        return ((ResetPasswordRequest) create((DomainModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        // Loading is cleared first, so observers see the form idle by the time the navigation
        // event arrives.
        resetPasswordViewModel.loadingState5.setValue(Boolean.FALSE);
        resetPasswordViewModel.navigationEvent.setValue(new VerifyPasswordReset(this.email));
        return Unit.INSTANCE;
    }
}
