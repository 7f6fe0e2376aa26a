/*
 * Abstract base holding a long timestamp that is fixed at construction.
 */
package app.transactions;

public abstract class TimestampedValue {

    public final long timestamp;

    public TimestampedValue(long timestamp) {
        this.timestamp = timestamp;
    }

}
