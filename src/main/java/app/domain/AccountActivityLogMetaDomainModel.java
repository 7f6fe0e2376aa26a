/*
 * An immutable value of three ints, count, limit and offset, that is compared, hashed and printed
 * field by field.
 */
package app.domain;

import app.core3.DomainModel;

public final class AccountActivityLogMetaDomainModel implements DomainModel {
    public final int count;
    public final int limit;
    public final int offset;
    
    public AccountActivityLogMetaDomainModel(int count, int limit, int offset){
        this.count = count;
        this.limit = limit;
        this.offset = offset;
    }
    
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof AccountActivityLogMetaDomainModel)) {
            return false;
        }
        final AccountActivityLogMetaDomainModel accountActivityLogMetaDomainModel = (AccountActivityLogMetaDomainModel)that;
        // Two models are equal only when all three ints match, which keeps equals consistent with
        // hashCode.
        return this.count == accountActivityLogMetaDomainModel.count && this.limit == accountActivityLogMetaDomainModel.limit && this.offset == accountActivityLogMetaDomainModel.offset;
    }
    
    public int hashCode() {
        // Folds the fields with multiplier 31, so for count=2, limit=10, offset=0 the hash is
        // (2*31+10)*31+0 = 2232.
        return (this.count * 31 + this.limit) * 31 + this.offset;
    }
    
    public String toString() {
        return "AccountActivityLogMetaDomainModel(count=" + this.count + ", limit=" + this.limit + ", offset=" + this.offset + ')';
    }
}
