/*
 * Immutable pair of a source currency and a target currency with value equality. ConvertPairMapper
 * builds it, and CombinedConvertFlow carries it to its collector.
 */
package com.velravik.features.convert.convert;

import com.velravik.domain.features.wallet.CryptoCurrency;

public final class FromToCrypto {
    public final CryptoCurrency from;
    public final CryptoCurrency to;

    public FromToCrypto(CryptoCurrency from, CryptoCurrency to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromToCrypto)) {
            return false;
        }
        FromToCrypto fromToCrypto = (FromToCrypto) obj;
        // Currencies compare by identity, so two pairs are equal only when both sides are the same
        // objects.
        if (this.from != fromToCrypto.from) {
            return false;
        }
        return this.to == fromToCrypto.to;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the from hash plus the to hash; for example, hashes 2 and 5 give
        // 67.
        return this.to.hashCode() + (this.from.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FromToCrypto(from=" + this.from + ", to=" + this.to + ")";
    }
}
