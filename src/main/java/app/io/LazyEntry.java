/*
 * Cache entry holding a buffered source and a body that were supplied at construction. source()
 * hands back that same source until close() marks the entry closed and quietly closes it, with
 * both methods synchronized on the instance.
 */
package app.io;

import okio.BufferedSource;
import okio.FileSystem;

import java.io.IOException;

import app.ui4.ConvertButtons;

import kotlin.jvm.functions.Function0;

import util.Utils;

public final class LazyEntry extends CacheEntry {
    public final BufferedSource source;
    public final Function0 sourceProvider;
    public final ConvertButtons body;
    public boolean closed;

    public LazyEntry(BufferedSource source, Function0 sourceProvider, ConvertButtons body) {


        this.body = body;
        this.source = source;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public BufferedSource source() throws IOException {

        synchronized (this) {
            // After close, callers get IllegalStateException rather than a source that has already
            // been closed.
            if (closed) throw new IllegalStateException("closed");
            BufferedSource bufferedSource = this.source;
            if (bufferedSource == null) {
                // no source was supplied
                FileSystem.SYSTEM.source(null);
                throw null;
            }
            return bufferedSource;
        }
    }

    @Override
    public ConvertButtons body() {
        // The body is returned as given, and stays available after close.
        return body;
    }

    @Override
    public void close() {
        synchronized (this) {
            closed = true;
            BufferedSource bufferedSource = this.source;
            if (bufferedSource != null) {
                Utils.closeQuietly(bufferedSource);
            }
        }
    }
}
