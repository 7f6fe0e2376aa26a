/*
 * Decides the next KYC navigation step from verification data and sends it as an event through the
 * session holder's navigator. getIdStatus reads the status of the passed ID level. handleStatus
 * takes a status and a list of levels, then either opens a KYC check of required options or sends
 * a username request. requireOptions marks every level Required, converts the levels to check
 * models and sends a KycCheck. When the navigator is null, events are skipped without error.
 */
package app.flow.builders;

import app.marketplace.NavigationHandler;
import app.navigation.KycCheck;
import app.navigation.UsernameRequest;
import app.session2.SessionHolder;
import app.ui4.TypeUtilsKt;
import app.verification.domain.VerificationStatusDomainModel;

import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel;
import com.velravik.domain.features.mandatorykyccheck.KycLevelOptionState;
import com.velravik.domain.features.verification.models.KycLevelStatus;
import com.velravik.domain.features.verification.models.KycLevelType;
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class KycLevelHandler {
    public final SessionHolder eventSink;

    public KycLevelHandler(SessionHolder eventSink) {
        this.eventSink = eventSink;
    }

    /**
     * Returns the status of the first passed type whose type is ID. Returns NOT_VERIFIED when
     * there is no such type or its status is null. Example: passed types Phone VERIFIED and ID
     * PENDING give PENDING.
     */
    public final KycLevelStatus getIdStatus(VerificationStatusDomainModel verificationModel) {
        Iterator it = ((Iterable) verificationModel.passedKycTypes).iterator();
        KycVerificationTypeDomainModel kycVerificationTypeDomainModel = null;
        while (it.hasNext()) {
            KycVerificationTypeDomainModel candidate = (KycVerificationTypeDomainModel) it.next();
            if (candidate.getType() == KycLevelType.ID) {
                kycVerificationTypeDomainModel = candidate;
                break;
            }
        }
        if (kycVerificationTypeDomainModel != null) {
            KycLevelStatus status = kycVerificationTypeDomainModel.getStatus();
            if (status != null) {
                return status;
            }
        }
        return KycLevelStatus.NOT_VERIFIED;
    }

    /**
     * Changes the given models in place, so any other holder of the same list also sees each
     * option set to Required.
     */
    public final void requireOptions(List<KycVerificationTypeDomainModel> list) {
        Iterable<KycVerificationTypeDomainModel> iterable = (Iterable<KycVerificationTypeDomainModel>) list;
        ArrayList<Unit> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (KycVerificationTypeDomainModel it : iterable) {
            it.setOptionState(KycLevelOptionState.Required);
            updated.add(Unit.INSTANCE);
        }
        // Conversion runs in a second pass, after every option state has been set.
        ArrayList<KycLevelCheckModel> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (KycVerificationTypeDomainModel it2 : iterable) {
            options.add(TypeUtilsKt.toKycLevelCheckModel(it2));
        }
        NavigationHandler it3 = this.eventSink.navigator;
        if (it3 != null) {
            it3.handleEvent(new KycCheck(options));
        }
    }

    public final void handleStatus(KycLevelStatus status, List<KycVerificationTypeDomainModel> kycLevels) {
        // Branches follow the declaration order of KycLevelStatus.
        switch (status.ordinal()) {
            // Ordinal 1 looks only at the first level, and a null or empty list does nothing. If
            // that level is neither REJECTED nor PENDING, a Phone type opens the required options
            // and any other type sends UsernameRequest(1, false). A REJECTED or PENDING first
            // level opens the options whatever its type.
            case 1:
                if (kycLevels != null) {
                    KycVerificationTypeDomainModel it = CollectionsKt.firstOrNull(kycLevels);
                    if (it != null) {
                        if (it.getStatus() != KycLevelStatus.REJECTED && it.getStatus() != KycLevelStatus.PENDING) {
                            KycLevelType type = it.getType();
                            switch (type) {
                                case Phone:
                                    requireOptions(kycLevels);
                                    return;
                                default:
                                    NavigationHandler it2 = this.eventSink.navigator;
                                    if (it2 != null) {
                                        it2.handleEvent(new UsernameRequest(1, false));
                                    }
                                    return;
                            }
                        }
                        requireOptions(kycLevels);
                    }
                }
                break;
            // Ordinal 3 sends UsernameRequest(0, false) and ignores the level list.
            case 3:
                NavigationHandler it3 = this.eventSink.navigator;
                if (it3 != null) {
                    it3.handleEvent(new UsernameRequest(0, false));
                }
                break;
            // These ordinals do nothing. Any ordinal above 5 throws, so a new KycLevelStatus
            // constant needs a case here.
            case 0:
            case 2:
            case 4:
            case 5:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
