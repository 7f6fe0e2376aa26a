/*
 * Suspend lambda run once per result. invoke casts the first argument to
 * RequestVerifyEmailCodeDomainModel, builds a new instance through create with the given
 * continuation, and runs its body at once without suspending.
 */
package app.auth.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;
import app.verifyemail.result.RequestVerifyEmailCodeDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs on a RequestVerifyEmailCodeDomainModel result, but only clears the loading flag. The model is
 * ignored.
 */
public final class VerifyEmailLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyEmailViewModel viewModel;

    public VerifyEmailLoadingCoroutine(VerifyEmailViewModel viewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is not kept, so the new instance carries only the view model.
        return new VerifyEmailLoadingCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument of any other type throws ClassCastException before the loading flag is
        // touched.
        RequestVerifyEmailCodeDomainModel model = (RequestVerifyEmailCodeDomainModel) value;
        Continuation continuation = (Continuation) completion;
        return ((VerifyEmailLoadingCoroutine) create(model, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object throwIfFailure = result;

        SettingsRows.throwIfFailure(throwIfFailure);
        // Setting false recomputes formValid and loadingVisible, which are both derived from
        // loadingInput, and re-enables resend through getEnableResend.
        viewModel.loadingInput.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
