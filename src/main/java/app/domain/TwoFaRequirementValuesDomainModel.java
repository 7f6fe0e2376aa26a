/*
 * An immutable pair of booleans, required and value, compared and hashed on both fields.
 */
package app.domain;

import app.core3.DomainModel;

public final class TwoFaRequirementValuesDomainModel implements DomainModel {
    public final boolean required;
    public final boolean value;
    
    public TwoFaRequirementValuesDomainModel(boolean required, boolean value){
        this.required = required;
        this.value = value;
    }
    
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof TwoFaRequirementValuesDomainModel)) {
            return false;
        }
        final TwoFaRequirementValuesDomainModel twoFaRequirementValuesDomainModel = (TwoFaRequirementValuesDomainModel)that;
        return this.required == twoFaRequirementValuesDomainModel.required && this.value == twoFaRequirementValuesDomainModel.value;
    }
    
    public int hashCode() {
        final int required = this.required ? 1231 : 1237;
        final int value = this.value ? 1231 : 1237;
        // Each flag maps to its Boolean.hashCode constant before combining, so both flags true
        // gives 1231*31+1231 = 39392, and both false gives 1237*31+1237 = 39584.
        return required * 31 + value;
    }
    
    public String toString() {
        return "TwoFaRequirementValuesDomainModel(required=" + this.required + ", value=" + this.value + ')';
    }
}
