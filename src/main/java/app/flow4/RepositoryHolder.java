package app.flow4;

import app.session4.SessionRepository;

/**
 * Wraps a SessionRepository; the marketplace factory receives it through the getSessionHolder
 * provider.
 */
public final class RepositoryHolder {
    public final SessionRepository repository;

    public RepositoryHolder(SessionRepository repository) {
        this.repository = repository;
    }
}
