/*
 * An immutable balance held as a double together with a long currency id, equal only when both
 * fields match.
 */
package app.domain;

import app.core3.DomainModel;

public final class FiatDomainModel implements DomainModel {
    public final double balance;
    public final long currencyId;
    
    public FiatDomainModel(double balance, long currencyId){
        this.balance = balance;
        this.currencyId = currencyId;
    }
    
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof FiatDomainModel)) {
            return false;
        }
        final FiatDomainModel fiatDomainModel = (FiatDomainModel)that;
        // The balance is compared with Double.compare, so NaN balances match each other, and the
        // id must match exactly.
        return Double.compare(this.balance, fiatDomainModel.balance) == 0 && this.currencyId == fiatDomainModel.currencyId;
    }
    
    public int hashCode() {
        // The balance bits and the id are each folded by XOR of their halves, then combined as
        // balanceHash*31+idHash.
        return ((int)(Double.doubleToLongBits(this.balance) ^ Double.doubleToLongBits(this.balance) >>> 32) * 31 + (int)(this.currencyId ^ this.currencyId >>> 32));
    }
    
    public String toString() {
        return "FiatDomainModel(balance=" + this.balance + ", currencyId=" + this.currencyId + ')';
    }
}
