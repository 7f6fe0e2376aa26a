/*
 * Event asking for phone verification, flagged by whether only one KYC level type is involved.
 * Equality compares only that flag.
 */
package app.kyc2;

import app.draw.ToStringFormatter;

public final class VerifyPhone extends KycEvent {
    public final boolean singleKycLevelType;

    public VerifyPhone(boolean z) {
        this.singleKycLevelType = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPhone)) {
            return false;
        }
        return this.singleKycLevelType == ((VerifyPhone) obj).singleKycLevelType;
    }

    public final int hashCode() {
        // Uses the same 1231 and 1237 values as Boolean.hashCode, keeping equal events' hashes
        // consistent.
        return this.singleKycLevelType ? 1231 : 1237;
    }

    public final String toString() {
        // The flag and closing parenthesis are appended through ToStringFormatter.
        return ToStringFormatter.appendAndBuild(new StringBuilder("VerifyPhone(singleKycLevelType="), this.singleKycLevelType, ')');
    }
}
