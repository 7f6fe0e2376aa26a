/*
 * Immutable set of three offsets (ut, uc, pt) used to fetch the next page of transactions,
 * compared by value. EMPTY stands for all three offsets at zero.
 */
package app.domain.model;

import app.core3.DomainModel;

public final class TransactionMetaNextPage implements DomainModel {
    /**
     * A shared zero instance; because equals works by value, any page built with three zeros also
     * equals it.
     */
    public static final TransactionMetaNextPage EMPTY = new TransactionMetaNextPage(0, 0, 0);
    public final long ptOffset;
    public final long ucOffset;
    public final long utOffset;

    /**
     * The argument order is ut, uc, pt, the reverse of the order the fields are declared in.
     */
    public TransactionMetaNextPage(long utOffset, long ucOffset, long ptOffset) {
        this.utOffset = utOffset;
        this.ucOffset = ucOffset;
        this.ptOffset = ptOffset;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionMetaNextPage)) {
            return false;
        }
        TransactionMetaNextPage nextPage = (TransactionMetaNextPage) obj;
        return this.utOffset == nextPage.utOffset && this.ucOffset == nextPage.ucOffset && this.ptOffset == nextPage.ptOffset;
    }

    /**
     * Folds the offsets in ut, uc, pt order so the hash agrees with equals.
     */
    public int hashCode() {
        return (((Long.hashCode(this.utOffset) * 31) + Long.hashCode(this.ucOffset)) * 31) + Long.hashCode(this.ptOffset);
    }

    public String toString() {
        return "PaginatedTransactionMetaNextPageDomainModel(utOffset=" + this.utOffset + ", ucOffset=" + this.ucOffset + ", ptOffset=" + this.ptOffset + ")";
    }
}
