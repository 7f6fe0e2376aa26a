/*
 * Holds one Repository, set once at construction, with no behaviour of its own.
 */
package wrap;

import app.data.Repository;

public final class RepositoryWatcher {
    public final Repository inner;
    public RepositoryWatcher(Repository inner) {
        this.inner = inner;
    }
}
