/*
 * An immutable wrapper around one boolean flag with value equality.
 */
package app.domain;

import app.core3.DomainModel;

public final class PhoneVerificationDomainModel implements DomainModel {
    public final boolean phoneVerified;
    
    public PhoneVerificationDomainModel(final boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }
    
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof PhoneVerificationDomainModel)) {
            return false;
        }
        final PhoneVerificationDomainModel phoneVerificationDomainModel = (PhoneVerificationDomainModel)that;
        return this.phoneVerified == phoneVerificationDomainModel.phoneVerified;
    }
    
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this hash
        // matches hashing the flag on its own.
        return this.phoneVerified ? 1231 : 1237;
    }
    
    public String toString() {
        return "PhoneVerificationDomainModel(phoneVerified=" + this.phoneVerified + ')';
    }
}
