/*
 * Coroutine body that, once tokens arrive, calls onUserLoggedOut on the view model's
 * analyticsTracker and then posts RESEND to resendEventInput, in that order. invoke makes a new
 * instance through create for each call and runs invokeSuspend straight away; nothing suspends.
 */
package app.auth.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.session2.UserIdentityManager;
import app.tokens.TokensDomainModel;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the tokens arrive. The tokens themselves are not used.
 */
public final class VerifyEmailResendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyEmailViewModel viewModel;

    public VerifyEmailResendCoroutine(VerifyEmailViewModel viewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VerifyEmailViewModel viewModel = this.viewModel;
        // Each run gets a new instance that holds only the view model.
        return new VerifyEmailResendCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation completionContinuation = (Continuation) completion;
        // A value that is not a TokensDomainModel throws ClassCastException before either step
        // runs.
        TokensDomainModel token = (TokensDomainModel) value;
        return ((VerifyEmailResendCoroutine) create(token, completionContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object throwIfFailure = result;

        SettingsRows.throwIfFailure(throwIfFailure);
        VerifyEmailViewModel viewModel = this.viewModel;

        UserIdentityManager manager = viewModel.analyticsTracker;
        manager.onUserLoggedOut();

        ResendEvent resendEvent = ResendEvent.RESEND;
        // RESEND reaches observers through resendEventView, which is the same LiveData object as
        // resendEventInput.
        viewModel.resendEventInput.setValue(resendEvent);
        return Unit.INSTANCE;
    }
}
