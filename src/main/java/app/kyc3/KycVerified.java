/*
 * A verification result for one level type; two results are equal exactly when they hold the same
 * level type.
 */
package app.kyc3;

import com.velravik.domain.features.verification.models.KycLevelType;

public final class KycVerified extends KycState {
    public final KycLevelType kycLevelType;

    public KycVerified(KycLevelType kycLevelType) {
        this.kycLevelType = kycLevelType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KycVerified)) {
            return false;
        }
        KycVerified other = (KycVerified) o;
        return kycLevelType == other.kycLevelType;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the level type, so kycLevelType must not be null here.
        return kycLevelType.hashCode();
    }

    @Override
    public final String toString() {
        return "KycVerified(kycLevelType=" + kycLevelType + ")";
    }
}
