/*
 * Immutable pair of an enabled flag and a count; EMPTY is disabled with a count of 0.
 */
package app.io;

public final class Options {
    public static final Options EMPTY = new Options(false, 0);

    public final int count;
    public final boolean enabled;

    public Options(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
