package app.model;

/** Shared marker values. */
public final class ValueMarkers {
    /** The value that holds nothing: filtered out like null. */
    public static final NullableValue EMPTY = new NullableValue() {
    };

    private ValueMarkers() {
    }
}
