/*
 * A VerificationState carrying the KYC level reached, with equals, hashCode and toString built
 * over that single field.
 */
package app.kyc.dialog;

import com.velravik.domain.features.verification.models.KycLevelType;

public final class KycVerified extends VerificationState {

    public final KycLevelType kycLevelType;

    public KycVerified(KycLevelType kycLevelType) {
        this.kycLevelType = kycLevelType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycVerified)) {
            return false;
        }
        // Levels are compared with ==, by reference identity, not through equals.
        return this.kycLevelType == ((KycVerified) obj).kycLevelType;
    }

    @Override
    public final int hashCode() {
        // kycLevelType must not be null, or hashCode throws NullPointerException.
        return this.kycLevelType.hashCode();
    }

    @Override
    public final String toString() {
        return "KycVerified(kycLevelType=" + this.kycLevelType + ')';
    }

}
