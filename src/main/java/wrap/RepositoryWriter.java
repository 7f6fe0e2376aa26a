/*
 * Holds one Repository, set once at construction, with no behaviour of its own.
 */
package wrap;

import app.data.Repository;

public final class RepositoryWriter {
    public final Repository inner;
    public RepositoryWriter(Repository inner) {
        this.inner = inner;
    }
}
