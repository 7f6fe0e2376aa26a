package app.ui.components2;

/**
 * A tracer under a tag: it records counts and durations, flushes what it holds and closes.
 */
public abstract class BaseTracer {
    public final String tag;

    public BaseTracer(String tag) {
        this.tag = tag;
    }

    public abstract void flush();

    public abstract void recordCount(long count);

    public abstract void recordDuration(long duration);

    public abstract void close();
}
