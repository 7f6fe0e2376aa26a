/*
 * Base for closeable cache entries that expose their bytes as a buffered okio source alongside a
 * body object.
 */
package app.io;

import app.ui4.ConvertButtons;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

public abstract class CacheEntry implements Closeable {
    public abstract BufferedSource source() throws IOException;

    public abstract ConvertButtons body();
}
