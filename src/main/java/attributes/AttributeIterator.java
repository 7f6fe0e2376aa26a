/*
 * Walks an Attributes collection by index, building a fresh Attribute for each live slot. It
 * supports removal by shifting the later slots down. The field i is the index of the next slot to
 * return, and both next and remove move it.
 */
package attributes;

import java.util.Iterator;

public final class AttributeIterator implements Iterator {

    public final Attributes attributes;
    public int i;

    public AttributeIterator(Attributes attributes) {
        this.attributes = attributes;
        this.i = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.i < this.attributes.size;
    }

    @Override
    public final Object next() {
        Attributes attributes = this.attributes;
        // Reads by index without checking bounds, so next must only be called while hasNext
        // returns true.
        String value = attributes.values[this.i];
        String key = attributes.keys[this.i];
        if (value == null) {
            value = "";
        }
        Attribute attribute = new Attribute();
        if (key == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
        // The entry gets the trimmed key; a null or zero-length stored key throws instead of
        // producing an entry.
        attribute.key = key.trim();
        if (key.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
        attribute.value = value;
        attribute.parent = attributes;
        this.i++;
        return attribute;
    }

    @Override
    public final void remove() {
        // Steps back to the slot that next last returned, so the following next returns the
        // element shifted into it.
        int i = this.i - 1;
        this.i = i;
        int size = this.attributes.size;
        if (i < size) {
            Attributes attributes = this.attributes;
            // Example: with size 4, removing index 1 moves 2 pairs (indices 2 and 3) down by one
            // slot.
            int numToMove = (size - i) - 1;
            if (numToMove > 0) {
                String[] keys = attributes.keys;
                int nextIndex = i + 1;
                System.arraycopy(keys, nextIndex, keys, i, numToMove);
                String[] values = attributes.values;
                System.arraycopy(values, nextIndex, values, i, numToMove);
            }
            Attributes attributes2 = this.attributes;
            int newSize = attributes2.size - 1;
            attributes2.size = newSize;
            // Clears the vacated last slot so no stale key or value remains past size.
            attributes2.keys[newSize] = null;
            attributes2.values[newSize] = null;
            return;
        }
        // Reached when the stepped-back index is not below size.
        throw new IllegalArgumentException("Must be false");
    }
}
