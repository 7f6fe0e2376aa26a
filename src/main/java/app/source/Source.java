package app.source;

/**
 * What SourceHolder wraps. No caller reaches a member of it, so it declares none.
 */
public interface Source {
}
