/*
 * FeedbackEvent2 action carrying a FeedbackPolarity; it mirrors OpenFeedback but is a distinct
 * class, so an instance never compares equal to an OpenFeedback.
 */
package app.solronix;

import app.feedback.polarity.FeedbackPolarity;

public final class SetFeedbackType implements FeedbackEvent2 {
    public final FeedbackPolarity type;

    public SetFeedbackType(FeedbackPolarity feedbackPolarity) {
        this.type = feedbackPolarity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFeedbackType)) {
            return false;
        }
        SetFeedbackType setFeedbackType = (SetFeedbackType) obj;
        // Equality rests only on the type reference, consistent with hashCode below.
        return this.type == setFeedbackType.type;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null type; null here throws NullPointerException.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "SetFeedbackType(type=" + this.type + ")";
    }
}
