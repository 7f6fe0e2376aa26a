/*
 * Provides one shared FilterSpec instance that declares no members of its own.
 */
package app.domain.filter;

public final class DefaultFilter implements FilterSpec {
    public static final DefaultFilter INSTANCE = new DefaultFilter();
}
