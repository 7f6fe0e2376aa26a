/*
 * An immutable holder of one double balance whose equality and hash follow the rules of Double.
 */
package app.domain;

import app.core3.DomainModel;

public final class CryptoDomainModel implements DomainModel {
    public final double balance;
    
    public CryptoDomainModel(double balance) {
        this.balance = balance;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CryptoDomainModel)) {
            return false;
        }
        CryptoDomainModel cryptoDomainModel = (CryptoDomainModel)o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Double.compare(this.balance, cryptoDomainModel.balance) == 0;
    }
    
    @Override
    public final int hashCode() {
        long l = Double.doubleToLongBits(this.balance);
        // XORs the high and low halves of the 64-bit pattern into an int, the same result as
        // Double.hashCode.
        return (int)(l ^ (l >>> 32));
    }
    
    @Override
    public final String toString() {
        return "CryptoDomainModel(balance=" + this.balance + ')';
    }
}
