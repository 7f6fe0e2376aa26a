package app.ui4;

import j$.util.Objects;

import java.util.AbstractMap;

public final class MapEntryList extends AmountValue {
    public final Bound table;

    /**
     * Presents table's interleaved key/value array as a list of immutable entries.
     */
    public MapEntryList(Bound table) {
        super();
        this.table = table;
    }

    @Override
    public final Object get(int index) {
        Bound theTable = this.table;
        M4.b0_2.b(index, theTable.entryCount);
        // Entry i occupies slots 2i and 2i+1. For example, index 3 reads slots 6 and 7. A null key
        // or value throws.
        int keyIndex = index + index;
        Object[] keysAndValues = theTable.keysAndValues;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);

        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.table.entryCount;
    }
}
