/*
 * Immutable paging metadata for a transaction list: a total count plus the offset and limit of the
 * page. Equality is by value across all three fields.
 */
package app.domain.model;

import app.core3.DomainModel;

public final class TransactionMeta implements DomainModel {
    public final long count;
    public final long limit;
    public final long offset;

    /**
     * The arguments run count, offset, limit, which differs from the field order, so swapping the
     * last two still compiles without warning.
     */
    public TransactionMeta(long count, long offset, long limit) {
        this.count = count;
        this.offset = offset;
        this.limit = limit;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionMeta)) {
            return false;
        }
        TransactionMeta transactionMeta = (TransactionMeta) obj;
        return this.count == transactionMeta.count && this.offset == transactionMeta.offset && this.limit == transactionMeta.limit;
    }

    /**
     * The usual 31-multiplier mix over count, offset and limit, the same fields that equals
     * compares.
     */
    public int hashCode() {
        return (((Long.hashCode(this.count) * 31) + Long.hashCode(this.offset)) * 31) + Long.hashCode(this.limit);
    }

    public String toString() {
        return "TransactionMetaDomainModel(count=" + this.count + ", offset=" + this.offset + ", limit=" + this.limit + ")";
    }
}
