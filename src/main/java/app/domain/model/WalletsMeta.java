/*
 * Immutable paging metadata for a wallet list: a fiat balance alongside the count, offset and
 * limit, with equality by value.
 */
package app.domain.model;

import app.core3.DomainModel;

public final class WalletsMeta implements DomainModel {
    public final long count;
    public final double fiatBalance;
    public final long limit;
    public final long offset;

    /**
     * The parameters are count, offset, limit, fiatBalance, while the fields are declared in a
     * different order.
     */
    public WalletsMeta(long count, long offset, long limit, double fiatBalance) {
        this.count = count;
        this.offset = offset;
        this.limit = limit;
        this.fiatBalance = fiatBalance;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletsMeta)) {
            return false;
        }
        WalletsMeta walletsMeta = (WalletsMeta) obj;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
        // keeps equals consistent with Double.hashCode below.
        return this.count == walletsMeta.count && this.offset == walletsMeta.offset && this.limit == walletsMeta.limit && Double.compare(this.fiatBalance, walletsMeta.fiatBalance) == 0;
    }

    public int hashCode() {
        return (((((Long.hashCode(this.count) * 31) + Long.hashCode(this.offset)) * 31) + Long.hashCode(this.limit)) * 31) + Double.hashCode(this.fiatBalance);
    }

    public String toString() {
        return "WalletsMetaDomainModel(count=" + this.count + ", offset=" + this.offset + ", limit=" + this.limit + ", fiatBalance=" + this.fiatBalance + ")";
    }
}
