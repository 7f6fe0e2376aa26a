package app.io;

import stream.BufferedInput;
import stream.FileSystem;

import app.ui4.ConvertButtons;

import kotlin.jvm.functions.Function0;

import util.Utils;

public final class LazyEntry extends CacheEntry {
    public final BufferedInput source;
    public final Function0 sourceProvider;
    public final ConvertButtons body;
    public boolean closed;

    public LazyEntry(BufferedInput source, Function0 sourceProvider, ConvertButtons body) {


        this.body = body;
        this.source = source;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public BufferedInput source() {

        synchronized (this) {
            if (closed) throw new IllegalStateException("closed");
            BufferedInput bufferedSource = this.source;
            // Without a source this call never returns one and always throws.
            if (bufferedSource == null) {
                // no source was supplied
                FileSystem.SYSTEM.source(null);
                // Throwing null raises a NullPointerException.
                throw null;
            }
            return bufferedSource;
        }
    }

    @Override
    public ConvertButtons body() {
        // Returns body exactly as given to the constructor, possibly null.
        return body;
    }

    @Override
    public void close() {
        synchronized (this) {
            // Marked closed before the source closes, so source() throws afterwards.
            closed = true;
            BufferedInput bufferedSource = this.source;
            if (bufferedSource != null) {
                Utils.closeQuietly(bufferedSource);
            }
        }
    }
}
