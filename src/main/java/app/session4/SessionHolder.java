/*
 * Wraps a SessionApi, exposed as sessionStore, for injection.
 */
package app.session4;

import session.api.SessionApi;

public final class SessionHolder {
    public final SessionApi sessionStore;

    public SessionHolder(SessionApi sessionApi) {
        this.sessionStore = sessionApi;
    }
}
