/*
 * Wraps one SourceWrapper in an immutable field set by the constructor.
 */
package app.holder.repository;

import wrapper2.SourceWrapper;

public final class RepositoryHolder {
    public final SourceWrapper repository;

    public RepositoryHolder(SourceWrapper sourceWrapper) {
        this.repository = sourceWrapper;
    }
}
