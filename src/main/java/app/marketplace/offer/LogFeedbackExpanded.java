/*
 * Action carrying whether the feedback section is expanded; it compares by that flag alone.
 */
package app.marketplace.offer;

public final class LogFeedbackExpanded implements FeedbackAction {

    public final boolean expanded;

    public LogFeedbackExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogFeedbackExpanded)) {
            return false;
        }

        LogFeedbackExpanded that = (LogFeedbackExpanded) other;
        return expanded == that.expanded;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode, so equal flags always give equal hashes: true gives
        // 1231, false gives 1237.
        return expanded ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "LogFeedbackExpanded(expanded=" + expanded + ')';
    }
}
