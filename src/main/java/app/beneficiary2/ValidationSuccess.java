/*
 * Carries the outcome of a validation pass, true when no field was flagged, and compares by that
 * flag alone.
 */
package app.beneficiary2;

import app.draw.ToStringFormatter;

public final class ValidationSuccess extends ValidationResult {
    public final boolean isSuccess;

    public ValidationSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationSuccess)) {
            return false;
        }
        return this.isSuccess == ((ValidationSuccess) other).isSuccess;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps
        // hashCode consistent with equals.
        return this.isSuccess ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringFormatter.build(new StringBuilder("ValidationSuccess(isSuccess="), this.isSuccess, ')');
    }
}
