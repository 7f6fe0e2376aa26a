/*
 * An immutable pair of long counts, positive and negative, compared and hashed on both fields.
 */
package app.domain;

import app.core3.DomainModel;

public final class FeedbackDomainModel implements DomainModel {
    public final long positive;
    public final long negative;
    
    public FeedbackDomainModel(final long positive, final long negative) {
        this.positive = positive;
        this.negative = negative;
    }
    
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof FeedbackDomainModel)) {
            return false;
        }
        final FeedbackDomainModel feedbackDomainModel = (FeedbackDomainModel)that;
        return this.positive == feedbackDomainModel.positive && this.negative == feedbackDomainModel.negative;
    }
    
    public int hashCode() {
        final long positive = this.positive;
        final long negative = this.negative;
        // Each long is folded to an int by XOR of its two halves, then combined with multiplier
        // 31, so positive=3, negative=1 gives 3*31+1 = 94; the order of the XOR operands does not
        // change the result.
        return (int)(positive ^ positive >>> 32) * 31 + (int)(negative >>> 32 ^ negative);
    }
    
    public String toString() {
        return "FeedbackDomainModel(positive=" + this.positive + ", negative=" + this.negative + ')';
    }
}
