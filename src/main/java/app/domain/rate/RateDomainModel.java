/*
 * Holds an immutable rate paired with a timestamp as a DomainModel value, with equals, hashCode
 * and toString all based on both fields.
 */
package app.domain.rate;

import app.core3.DomainModel;

public final class RateDomainModel implements DomainModel {
    public final long timestamp;
    public final double rate;

    /**
     * The rate comes first and the timestamp second, which is the reverse of the field order.
     */
    public RateDomainModel(double d, long j) {
        this.timestamp = j;
        this.rate = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateDomainModel)) {
            return false;
        }
        RateDomainModel rateDomainModel = (RateDomainModel) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so equals stays
        // consistent with the bit-based hashCode.
        return this.timestamp == rateDomainModel.timestamp && Double.compare(this.rate, rateDomainModel.rate) == 0;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        long doubleToLongBits = Double.doubleToLongBits(this.rate);
        // Each long is folded to an int by xoring its high and low halves, then the rate's fold is
        // added to 31 times the timestamp's fold; for timestamp 1 and rate 0.0 the result is 31.
        return ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "RateDomainModel(timestamp=" + this.timestamp + ", rate=" + this.rate + ")";
    }
}
