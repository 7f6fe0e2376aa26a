/*
 * A BaseTracer whose flush, recordCount, recordDuration and close do nothing. It can go wherever a
 * tracer is required without recording anything, and INSTANCE uses a fixed tag.
 */
package app.ui.components2;

public final class NoOpTracer extends BaseTracer {
    public static final NoOpTracer INSTANCE = new NoOpTracer("unusedTag");

    public NoOpTracer(String str) {
        super(str);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void recordCount(long j) {
    }

    @Override
    public final void recordDuration(long j) {
    }

    @Override
    public final void close() {
    }
}
