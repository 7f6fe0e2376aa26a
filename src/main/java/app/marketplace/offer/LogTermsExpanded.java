/*
 * Action carrying whether the terms section is expanded; equality and hash depend only on that
 * flag.
 */
package app.marketplace.offer;

public final class LogTermsExpanded implements FeedbackAction {

    public final boolean expanded;

    public LogTermsExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogTermsExpanded)) {
            return false;
        }

        LogTermsExpanded that = (LogTermsExpanded) other;
        return expanded == that.expanded;
    }

    @Override
    public final int hashCode() {
        // Matches Boolean.hashCode: an expanded instance hashes to 1231, a collapsed one to 1237.
        return expanded ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "LogTermsExpanded(expanded=" + expanded + ')';
    }
}
