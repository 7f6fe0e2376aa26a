/*
 * Wraps a single SessionHolder, which reaches the marketplace view model through the
 * getSessionHolder provider.
 */
package app.flow4;

import app.session4.SessionHolder;

public final class RepositoryHolder {
    public final SessionHolder repository;

    public RepositoryHolder(SessionHolder repository) {
        this.repository = repository;
    }
}
