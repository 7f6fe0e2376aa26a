/*
 * FeedbackEvent2 action carrying one FeedbackPolarity, with value-style equals, hashCode and
 * toString built from that type field.
 */
package app.solronix;

import app.feedback.polarity.FeedbackPolarity;

public final class OpenFeedback implements FeedbackEvent2 {
    public final FeedbackPolarity type;

    public OpenFeedback(FeedbackPolarity feedbackPolarity) {
        this.type = feedbackPolarity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFeedback)) {
            return false;
        }
        OpenFeedback openFeedback = (OpenFeedback) obj;
        // Reference comparison on type, so two equal instances also give the same hashCode.
        return this.type == openFeedback.type;
    }

    @Override
    public final int hashCode() {
        // A null type makes this throw NullPointerException, although equals accepts it.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenFeedback(type=" + this.type + ")";
    }
}
