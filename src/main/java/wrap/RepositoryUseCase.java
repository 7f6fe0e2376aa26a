/*
 * Holds one Repository, set once at construction, with no behaviour of its own.
 */
package wrap;

import app.data.Repository;

public final class RepositoryUseCase {
    public final Repository inner;
    public RepositoryUseCase(Repository inner) {
        this.inner = inner;
    }
}
