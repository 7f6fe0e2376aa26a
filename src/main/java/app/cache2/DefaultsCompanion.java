package app.cache2;

import java.io.File;

/**
 * The disk cache that an Entry belongs to: the directory its files live in and how many values
 * each entry holds.
 */
public final class DefaultsCompanion {
    /** The cache's directory. */
    public final File a;
    /** Values per entry. */
    public final int g;

    public DefaultsCompanion(File directory, int valueCount) {
        this.a = directory;
        this.g = valueCount;
    }
}
