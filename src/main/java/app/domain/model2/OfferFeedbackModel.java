/*
 * A serializable domain value with two int fields, negative and positive, compared and hashed
 * field by field.
 */
package app.domain.model2;

import app.core3.DomainModel;

import java.io.Serializable;

public final class OfferFeedbackModel implements DomainModel, Serializable {
    public final int negative;
    public final int positive;

    public OfferFeedbackModel(int negative, int positive) {
        this.negative = negative;
        this.positive = positive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferFeedbackModel)) {
            return false;
        }
        OfferFeedbackModel that = (OfferFeedbackModel) other;
        if (this.negative != that.negative) {
            return false;
        }
        return this.positive == that.positive;
    }

    @Override
    public final int hashCode() {
        // For example, negative 3 and positive 4 give 3*31+4 = 97. Equal objects always hash alike
        // because both fields feed the sum, and large values wrap in int arithmetic.
        return (this.negative * 31) + this.positive;
    }

    @Override
    public final String toString() {
        // The text is labelled OfferFeedbackDomainModel rather than with the class name.
        return "OfferFeedbackDomainModel(negative=" + this.negative + ", positive=" + this.positive + ')';
    }
}
