package app.io;

import app.ui4.ConvertButtons;

import java.io.Closeable;

import stream.BufferedInput;

/**
 * A cache item read through source(); body() may return null.
 */
public abstract class CacheEntry implements Closeable {
    public abstract BufferedInput source();

    public abstract ConvertButtons body();
}
