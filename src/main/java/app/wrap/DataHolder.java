package app.wrap;

import app.data.Repository;

/**
 * Holds the repository it was built with; UseCaseProvider creates it for kind 5.
 */
public final class DataHolder {
    public final Repository inner;

    public DataHolder(Repository inner) {
        this.inner = inner;
    }
}
