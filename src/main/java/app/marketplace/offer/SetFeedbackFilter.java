/*
 * Action that sets the feedback filter. Two instances are equal only when they hold the same
 * filter object.
 */
package app.marketplace.offer;

import app.offer.model.FeedbackFilter;

public final class SetFeedbackFilter implements FeedbackAction {

    public final FeedbackFilter offerFeedbackFilter;

    public SetFeedbackFilter(FeedbackFilter offerFeedbackFilter) {
        this.offerFeedbackFilter = offerFeedbackFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetFeedbackFilter)) {
            return false;
        }

        SetFeedbackFilter that = (SetFeedbackFilter) other;
        // Compares by reference, not with equals, so two separately created filters with the same
        // content are not equal.
        return offerFeedbackFilter == that.offerFeedbackFilter;
    }

    @Override
    public final int hashCode() {
        // Dereferences the filter, so the action must hold a non-null filter before it is hashed.
        return offerFeedbackFilter.hashCode();
    }

    @Override
    public final String toString() {
        return "SetFeedbackFilter(offerFeedbackFilter=" + offerFeedbackFilter + ')';
    }
}
