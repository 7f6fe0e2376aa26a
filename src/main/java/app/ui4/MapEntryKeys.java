package app.ui4;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * The two fields that MapEntryEncoder writes for a map entry: its key, then its value.
 */
public final class MapEntryKeys {
    public static final FieldDescriptor key = FieldDescriptor.of("key");
    public static final FieldDescriptor value = FieldDescriptor.of("value");

    private MapEntryKeys() {
    }
}
