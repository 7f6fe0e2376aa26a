/*
 * Suspend lambda run with a list of KYC level models. It first hands the list to the
 * onLevelsLoaded callback, then clears the view model's currentVerification when no level has a
 * status other than VERIFIED. Once it is cleared, selectKycLevel on that view model launches
 * nothing until setVerificationState stores a new process.
 */
package app.flow.builders;

import app.ui.components2.SettingsRows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel;
import com.velravik.domain.features.verification.models.KycLevelStatus;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class KycLevelsVerifiedCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object levels;
    public final Function1 onLevelsLoaded;
    public final KycVerificationViewModel viewModel;

    public KycLevelsVerifiedCheck(KycVerificationViewModel kycVerificationViewModel, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.onLevelsLoaded = function1;
        this.viewModel = kycVerificationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.onLevelsLoaded;
        KycLevelsVerifiedCheck kycLevelsVerifiedCheck = new KycLevelsVerifiedCheck(this.viewModel, function1, continuation);
        kycLevelsVerifiedCheck.levels = obj;
        return kycLevelsVerifiedCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KycLevelsVerifiedCheck) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        List list = (List) this.levels;
        // The callback runs before the check, so it sees every list, including those that leave
        // currentVerification untouched.
        this.onLevelsLoaded.invoke(list);
        Iterable iterable = (Iterable) list;
        // An empty collection skips the loop and reaches the clearing step, so an empty list
        // counts as all verified; an iterable that is not a Collection is always walked.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Example: for statuses [VERIFIED, any other status] the second element returns
                // early and currentVerification is kept; for [VERIFIED, VERIFIED] the loop ends
                // and it is cleared.
                if (((KycLevelCheckModel) it.next()).getStatus() != KycLevelStatus.VERIFIED) {
                    return Unit.INSTANCE;
                }
            }
        }
        // Every level is verified, so there is nothing left to verify.
        this.viewModel.currentVerification = null;
        return Unit.INSTANCE;
    }
}
