/*
 * Holds a single shared DefaultFlags instance, DEFAULT; the class has no state.
 */
package app.flags;

public final class DefaultFlags {
    public static final DefaultFlags DEFAULT = new DefaultFlags();
}
