/*
 * Applies one VerificationStatusDomainModel to the verification hub view model. It converts the
 * passed, allowed and next KYC types into check models, then sets the id, email or phone verified
 * flag for each passed level. It also updates a level section for every model in the three lists.
 * create stores the status in a new instance and invoke runs that instance at once, so all the
 * work happens synchronously for each status.
 */
package app.flow.builders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.bindings2.VerificationHubViewModel;
import kotlin.ResultKt;
import app.ui4.TypeUtilsKt;
import app.verification.domain.VerificationStatusDomainModel;

import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel;
import com.velravik.domain.features.verification.models.KycLevelType;
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class KycLevelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend reads it as a VerificationStatusDomainModel.
     */
    public Object status;
    public final VerificationHubViewModel viewModel;

    public KycLevelsCoroutine(VerificationHubViewModel verificationHubViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = verificationHubViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KycLevelsCoroutine kycLevelsCoroutine = new KycLevelsCoroutine(this.viewModel, continuation);
        kycLevelsCoroutine.status = obj;
        return kycLevelsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KycLevelsCoroutine) create((VerificationStatusDomainModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VerificationStatusDomainModel verificationStatusDomainModel = (VerificationStatusDomainModel) this.status;
        VerificationHubViewModel verificationHubViewModel = this.viewModel;
        Iterable iterable = (Iterable) verificationStatusDomainModel.passedKycTypes;
        // The capacity hint is the collection's size, or 10 when the iterable is not a Collection.
        ArrayList<KycLevelCheckModel> passedLevels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (KycVerificationTypeDomainModel it : (Iterable<KycVerificationTypeDomainModel>) iterable) {
            passedLevels.add(TypeUtilsKt.toKycLevelCheckModel(it));
        }
        Iterable iterable2 = (Iterable) verificationStatusDomainModel.allowedKycTypes;
        ArrayList<KycLevelCheckModel> allowedLevels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (KycVerificationTypeDomainModel it : (Iterable<KycVerificationTypeDomainModel>) iterable2) {
            allowedLevels.add(TypeUtilsKt.toKycLevelCheckModel(it));
        }
        Iterable iterable3 = (Iterable) verificationStatusDomainModel.nextKycTypes;
        ArrayList<KycLevelCheckModel> nextLevels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        for (KycVerificationTypeDomainModel it : (Iterable<KycVerificationTypeDomainModel>) iterable3) {
            nextLevels.add(TypeUtilsKt.toKycLevelCheckModel(it));
        }
        // Passed levels only ever set flags to TRUE; nothing here sets a flag back to false.
        for (KycLevelCheckModel kycLevelCheckModel : passedLevels) {
            KycLevelType type = kycLevelCheckModel.getType();
            // Address, Video and NONE set no flag but still update their section. Any other type
            // throws before its section is updated, which stops the remaining updates too.
            switch (type) {
                case ID:
                    verificationHubViewModel.idVerified.setValue(Boolean.TRUE);
                    break;
                case Address:
                case Video:
                case NONE:
                    break;
                case Email:
                    verificationHubViewModel.emailVerified.setValue(Boolean.TRUE);
                    break;
                case Phone:
                    verificationHubViewModel.phoneVerified.setValue(Boolean.TRUE);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Passed levels are updated with false, like next levels; only allowed levels get
            // true.
            verificationHubViewModel.updateKycLevelSection(kycLevelCheckModel, false);
        }
        // Sections are updated in the order passed, allowed, next. If a type appears in several
        // lists, its last update comes from the latest list that holds it.
        for (KycLevelCheckModel kycLevelCheckModel : allowedLevels) {
            verificationHubViewModel.updateKycLevelSection(kycLevelCheckModel, true);
        }
        for (KycLevelCheckModel kycLevelCheckModel : nextLevels) {
            verificationHubViewModel.updateKycLevelSection(kycLevelCheckModel, false);
        }
        return Unit.INSTANCE;
    }
}
