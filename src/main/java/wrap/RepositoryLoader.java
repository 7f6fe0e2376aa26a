/*
 * Holds one Repository, set once at construction, with no behaviour of its own.
 */
package wrap;

import app.data.Repository;

public final class RepositoryLoader {
    public final Repository inner;
    public RepositoryLoader(Repository inner) {
        this.inner = inner;
    }
}
