/*
 * Domain model holding one int reference. Equality and hash use it directly, and toString labels
 * it VerificationStartDomainModel.
 */
package app.verification.domain;

import app.ui.components2.BindingUtils;

import app.core3.DomainModel;

public final class VerificationStartModel implements DomainModel {

    public final int internalReference;

    public VerificationStartModel(int internalReference) {
        this.internalReference = internalReference;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerificationStartModel)) {
            return false;
        }
        VerificationStartModel other = (VerificationStartModel) o;
        // Plain int comparison, so 7 equals 7 and nothing else.
        return internalReference == other.internalReference;
    }

    @Override
    public final int hashCode() {
        // The int itself is the hash: reference 42 hashes to 42, so equal models always share a
        // hash.
        return internalReference;
    }

    @Override
    public final String toString() {
        return BindingUtils.appendAndClose(
                new StringBuilder("VerificationStartDomainModel(internalReference="), internalReference, ')');
    }

}
