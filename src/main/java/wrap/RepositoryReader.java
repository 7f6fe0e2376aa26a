/*
 * Implements UseCaseE around one Repository set once at construction.
 */
package wrap;

import app.data.Repository;

public final class RepositoryReader implements UseCaseE {
    public final Repository inner;
    public RepositoryReader(Repository inner) {
        this.inner = inner;
    }
}
