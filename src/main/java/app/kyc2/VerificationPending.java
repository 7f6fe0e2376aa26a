/*
 * Event naming the KYC level type whose verification is pending. Equality and hash depend only on
 * that type, so two instances with the same type are equal.
 */
package app.kyc2;

import com.velravik.domain.features.verification.models.KycLevelType;

public final class VerificationPending extends KycEvent {
    public final KycLevelType type;

    public VerificationPending(KycLevelType kycLevelType) {
        this.type = kycLevelType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationPending)) {
            return false;
        }
        return this.type == ((VerificationPending) obj).type;
    }

    public final int hashCode() {
        // Requires a non-null type, since the hash comes straight from it.
        return this.type.hashCode();
    }

    public final String toString() {
        return "VerificationPending(type=" + this.type + ')';
    }
}
