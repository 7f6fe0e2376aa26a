/*
 * Implements EventTracker with empty bodies, so callers can track influence-open, received and
 * opened events while nothing is recorded or sent.
 */
package app.analytics4;

import analytics2.EventTracker;

import org.jetbrains.annotations.NotNull;

public final class NoOpAnalyticsTracker implements EventTracker {
    @Override
    public void trackInfluenceOpenEvent() {
        // no-op
    }

    @Override
    public void trackReceivedEvent(@NotNull String source, @NotNull String medium) {
        // no-op
    }

    @Override
    public void trackOpenedEvent(@NotNull String source, @NotNull String medium) {
        // no-op
    }
}
