package app.dispatch;

import app.tracking.SessionTracker;

/**
 * What a view model's loads run under: sessionScope is the session its flows report their start
 * and end to (SessionViewModel.getCurrentSession).
 */
public final class DispatcherProvider {
    public final SessionTracker sessionScope = new SessionTracker();
}
