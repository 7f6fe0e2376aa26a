/*
 * Action carrying one KycLevelType. Two instances are equal when they hold the same level object,
 * and the hash and text both follow that value.
 */
package app.kyc.actions;

import com.velravik.domain.features.verification.models.KycLevelType;

public final class RestartKycAction implements KycAction {
    public final KycLevelType kycLevelType;

    public RestartKycAction(KycLevelType kycLevelType) {
        this.kycLevelType = kycLevelType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestartKycAction)) {
            return false;
        }
        return this.kycLevelType == ((RestartKycAction) obj).kycLevelType;
    }

    @Override
    public final int hashCode() {
        // A null level makes this throw NullPointerException, while equals still treats two nulls
        // as equal.
        return this.kycLevelType.hashCode();
    }

    @Override
    public final String toString() {
        return "RestartKyc(kycLevelType=" + this.kycLevelType + ")";
    }
}
