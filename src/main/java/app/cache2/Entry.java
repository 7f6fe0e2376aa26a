/*
 * Holds one cache key's files and sizes: per value index, a clean file and a dirty ".tmp" file
 * under cache.a plus a length slot, with cache.g setting the count; readable and currentEditor
 * start false and null.
 */
package app.cache2;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;

public final class Entry {
    public final File[] cleanFiles;
    public final DefaultsCompanion cache;
    public DiskLruCache.Editor currentEditor;
    public final File[] dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;

    public Entry(DefaultsCompanion cache, String key) {
        this.cache = cache;
        this.key = key;
        int count = cache.g;
        this.lengths = new long[count];
        this.cleanFiles = new File[count];
        this.dirtyFiles = new File[count];
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        // The saved prefix length lets setLength trim back to "key." after each index; key "k"
        // with two values yields k.0, k.0.tmp, k.1, k.1.tmp.
        int length = sb.length();
        for (int i = 0; i < cache.g; i++) {
            sb.append(i);
            this.cleanFiles[i] = new File(cache.a, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i] = new File(cache.a, sb.toString());
            sb.setLength(length);
        }
    }

    /**
     * A space leads each value: {3, 5} gives " 3 5", and an empty array gives "".
     */
    public final String getLengths() {
        StringBuilder sb = new StringBuilder();
        for (long size : this.lengths) {
            sb.append(' ');
            sb.append(size);
        }
        return sb.toString();
    }
}
