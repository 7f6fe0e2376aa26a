/*
 * A coroutine body that receives a StartVerificationDomainModel and, without suspending, clears
 * loading and posts an IdVerification to verificationResult. It repeats the steps of
 * onPersonalInfoSubmitted inline.
 */
package app.verification.personal;

import app.kyc.VerificationData;
import app.ui.components2.SettingsRows;
import app.verification.domain.StartVerificationDomainModel;

import com.velravik.wallet.feature.newverification.IdVerificationData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubmitVerificationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to StartVerificationDomainModel.
     */
    public Object input;
    public final PersonalInfoViewModel viewModel;

    public SubmitVerificationContinuation(PersonalInfoViewModel personalInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = personalInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through SettingsRows.throwIfFailure before any LiveData is
        // touched.
        SettingsRows.throwIfFailure(obj);
        StartVerificationDomainModel startVerificationDomainModel = (StartVerificationDomainModel) this.input;
        PersonalInfoViewModel personalInfoViewModel = this.viewModel;
        // Loading is cleared before the result is posted, so an observer reacting to the result
        // already sees loading as false.
        personalInfoViewModel.loadingMutable.setValue(Boolean.FALSE);
        IdVerificationData idVerificationData = personalInfoViewModel.verificationData;
        String str = startVerificationDomainModel.getAccessToken();
        // The country ISO code and document type come from the stored IdVerificationData; the
        // token and internal reference come from the response. A null country would throw here,
        // after loading was already cleared.
        personalInfoViewModel.verificationResult.setValue(new IdVerification(new VerificationData(str, idVerificationData.getCountry().getIsoCode(), idVerificationData.getDocumentType(), startVerificationDomainModel.getInternalReference())));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitVerificationContinuation submitVerificationContinuation = new SubmitVerificationContinuation(this.viewModel, continuation);
        submitVerificationContinuation.input = obj;
        return submitVerificationContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartVerificationDomainModel startVerificationDomainModel = (StartVerificationDomainModel) obj;
        // Builds a fresh instance through create and runs its body with Unit as the resume value.
        return ((SubmitVerificationContinuation) create(startVerificationDomainModel, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
