/*
 * Command carrying one FeedbackPolarity. Equality, hashing and the string form all derive from
 * that single value.
 */
package app.actions2;

import app.feedback.polarity.FeedbackPolarity;

public final class SetFeedbackTypeCommand implements Command {

    public final FeedbackPolarity type;

    public SetFeedbackTypeCommand(FeedbackPolarity type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetFeedbackTypeCommand)) {
            return false;
        }
        SetFeedbackTypeCommand other = (SetFeedbackTypeCommand) o;
        // Two commands are equal only when they hold the very same polarity reference.
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null type, because a null type makes this throw NullPointerException.
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "SetFeedbackType(type=" + type + ")";
    }
}
