/*
 * Stateless close action: any two Close objects are equal and share one fixed hash, so a newly
 * built one still matches INSTANCE.
 */
package app.events;

public final class Close implements CloseEvent {
    public static final Close INSTANCE = new Close();

    @Override
    public final String toString() {
        return "Close";
    }

    @Override
    public final int hashCode() {
        return -232598220;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Close;
    }
}
