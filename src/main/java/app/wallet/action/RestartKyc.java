/*
 * Immutable wallet event that carries the KYC level to restart. Two events are equal when they
 * hold the same level by reference, and hashCode uses that level's hash, so equal events hash
 * alike.
 */
package app.wallet.action;

import com.velravik.domain.features.verification.models.KycLevelType;

public final class RestartKyc implements WalletEvent {
    public final KycLevelType kycLevelType;

    public RestartKyc(KycLevelType kycLevelType) {
        this.kycLevelType = kycLevelType;
    }

    public final boolean equals(Object object) {
        return this == object || ((object instanceof RestartKyc) && this.kycLevelType == ((RestartKyc) object).kycLevelType);
    }

    public final int hashCode() {
        return this.kycLevelType.hashCode();
    }

    public final String toString() {
        return "RestartKyc(kycLevelType=" + this.kycLevelType + ")";
    }
}
