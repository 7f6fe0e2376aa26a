/*
 * Cache entry backed by a file. source() opens the metadata path on the file system once and
 * caches the buffered source. close() marks the entry closed and quietly closes that source and
 * the extra closeable. Both methods run under the instance lock, so opening and closing cannot
 * interleave.
 */
package app.io;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.Source;

import app.ui4.ConvertButtons;

import java.io.Closeable;
import java.io.IOException;

import util.Utils;

public final class DiskEntry extends CacheEntry {
    public final FileSystem fileSystem;
    public final String path;
    public final Closeable closeable;
    public final Path metadata;
    public boolean closed;
    public BufferedSource bufferedSource;

    public DiskEntry(Path metadata, FileSystem fileSystem, String path, Closeable closeable) {

        this.metadata = metadata;
        this.fileSystem = fileSystem;
        this.path = path;
        this.closeable = closeable;

    }

    @Override
    public BufferedSource source() throws IOException {

        synchronized (this) {
            // Once closed, every call fails with IllegalStateException, even if a source had been
            // opened earlier.
            if (closed) throw new IllegalStateException("closed");
            BufferedSource bufferedSource = this.bufferedSource;
            // Repeat calls share one buffered source, so each caller continues reading where the
            // previous one stopped.
            if (bufferedSource != null) return bufferedSource;

            Source source = fileSystem.source(metadata);
            return this.bufferedSource = Okio.buffer(source);
        }
    }

    @Override
    public ConvertButtons body() {
        // Disk entries carry no body object, so callers get null.
        return null;
    }

    @Override
    public void close() {
        synchronized (this) {
            // Setting closed first means a later source() throws instead of reopening the file.
            // The optional closeable is then closed even when no source was ever opened.
            closed = true;
            BufferedSource bufferedSource = this.bufferedSource;
            if (bufferedSource != null) {
                Utils.closeQuietly(bufferedSource);
            }

            Closeable closeable = this.closeable;
            if (closeable != null) {
                Utils.closeQuietly(closeable);
            }
        }
    }
}
