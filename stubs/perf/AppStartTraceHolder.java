/* Stand-in for a performance library's parcelable timer under its renamed name: a wall-clock and an elapsed-realtime reading. */
package perf;

public final class AppStartTraceHolder {
    public final long wallClockMicros;
    public final long elapsedRealtimeMicros;

    public AppStartTraceHolder(long wallClockMicros, long elapsedRealtimeMicros) {
        this.wallClockMicros = wallClockMicros;
        this.elapsedRealtimeMicros = elapsedRealtimeMicros;
    }
}
