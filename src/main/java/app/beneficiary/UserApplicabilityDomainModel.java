/*
 * Immutable domain model with a single flag, with equality, hashing and string form built on that
 * flag alone.
 */
package app.beneficiary;

import app.core3.DomainModel;

import app.draw.ToStringFormatter;

public final class UserApplicabilityDomainModel implements DomainModel {
    public final boolean isApplied;

    public UserApplicabilityDomainModel(boolean applied) {
        this.isApplied = applied;
    }

    /**
     * Two instances are equal exactly when their isApplied flags match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserApplicabilityDomainModel)) {
            return false;
        } else {
            return this.isApplied == ((UserApplicabilityDomainModel) other).isApplied;
        }
    }

    @Override
    public int hashCode() {
        // Returns the same values as Boolean.hashCode, so equal models hash equally.
        return this.isApplied ? 1231 : 1237;
    }

    /**
     * For false this produces "UserApplicabilityDomainModel(isApplied=false)".
     */
    @Override
    public String toString() {
        return ToStringFormatter.appendAndClose(
                new StringBuilder("UserApplicabilityDomainModel(isApplied="), this.isApplied, ')');
    }
}
