/*
 * Reacts to one phone-verification result on the KYC screen. It sends an open-verification-screen
 * analytics event through the view model's wallet router tracker, then passes the verified flag to
 * the callback. create copies the captured view model, step and callback into a new instance and
 * stores the incoming model in phoneVerification. invoke calls create and then invokeSuspend at
 * once, so each result gets its own instance. The event code depends on whether the phone is
 * verified and, if it is, on the ordinal of the verification step.
 */
package app.flow.builders;

import app.analytics.params.EntryPoint4;
import app.analytics.params.OpenVerificationScreenEvent;
import app.analytics.params.TransactionTracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.domain.PhoneVerificationDomainModel;
import app.receiver.NamedValue;
import kotlin.ResultKt;
import app.verification.domain.VerificationType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountVerificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. invokeSuspend casts it back to PhoneVerificationDomainModel, so it must be
     * assigned before invokeSuspend runs.
     */
    public Object phoneVerification;
    public final KycViewModel viewModel;
    public final VerificationType step;
    public final Function1 callback;

    public AccountVerificationCoroutine(KycViewModel kycViewModel, VerificationType verificationType, Function1 switchCallback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = kycViewModel;
        this.step = verificationType;
        this.callback = switchCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountVerificationCoroutine coroutine = new AccountVerificationCoroutine(this.viewModel, this.step, this.callback, continuation);
        coroutine.phoneVerification = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountVerificationCoroutine) create((PhoneVerificationDomainModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result holds a failure; the Unit passed by invoke goes through
        // unchanged.
        ResultKt.throwOnFailure(obj);
        PhoneVerificationDomainModel phoneVerificationDomainModel = (PhoneVerificationDomainModel) this.phoneVerification;
        if (phoneVerificationDomainModel.phoneVerified) {
            TransactionTracker tracker = this.viewModel.walletRouter.tracker;
            // Ordinal 0 tracks code 4, ordinal 1 tracks code 7, and ordinal 2 tracks nothing. Any
            // higher ordinal throws NoWhenBranchMatchedException, which also skips the callback
            // below.
            switch (this.step.ordinal()) {
                case 0: {
                    NamedValue[] params = {new EntryPoint4("account_verification")};
                    tracker.tracker.track(new OpenVerificationScreenEvent(params, 4));
                    break;
                }
                case 1: {
                    NamedValue[] params = {new EntryPoint4("account_verification")};
                    tracker.tracker.track(new OpenVerificationScreenEvent(params, 7));
                    break;
                }
                case 2:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // An unverified phone always tracks code 6, whatever the step.
            TransactionTracker tracker = this.viewModel.walletRouter.tracker;
            NamedValue[] params = {new EntryPoint4("account_verification")};
            tracker.tracker.track(new OpenVerificationScreenEvent(params, 6));
        }
        // Runs after the tracking in both branches, so the event is sent before the callback sees
        // the flag.
        this.callback.invoke(Boolean.valueOf(phoneVerificationDomainModel.phoneVerified));
        return Unit.INSTANCE;
    }
}
