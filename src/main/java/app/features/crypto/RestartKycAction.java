/*
 * Immutable MVI action asking the flow to restart KYC at one level; two instances are equal when
 * they hold the same KycLevelType.
 */
package app.features.crypto;

import com.velravik.domain.features.verification.models.KycLevelType;

public final class RestartKycAction implements FlowEvent {
    public final KycLevelType kycLevelType;

    public RestartKycAction(KycLevelType kycLevelType) {
        this.kycLevelType = kycLevelType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestartKycAction)) return false;
        RestartKycAction other = (RestartKycAction) o;
        return kycLevelType == other.kycLevelType;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when kycLevelType is null.
        return kycLevelType.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the short label RestartKyc rather than the class name.
        return "RestartKyc(kycLevelType=" + kycLevelType + ")";
    }

}
