/*
 * An ordered list of string key/value pairs kept in two parallel arrays, of which only the first
 * size slots are live. Lookup is a linear scan by key. Equality and hashing look only at the live
 * slots. Iteration and removal go through AttributeIterator, which edits the arrays and size
 * directly. Attribute entries write values back into these arrays by key.
 */
package attributes;

import java.util.Arrays;
import java.util.Iterator;

public final class Attributes implements Iterable, Cloneable {

    public int size = 0; // number of slots used (not total capacity, which is keys.length)

    /**
     * keys[i] and values[i] form one pair; the iterator shifts both arrays in step.
     */
    public String[] keys;
    public String[] values;

    /**
     * Shared zero-length arrays, so a new instance starts with no capacity.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    public Attributes() {
        this.keys = EMPTY_STRINGS;
        this.values = EMPTY_STRINGS;
    }

    @Override
    public final Object clone() {
        try {
            // super.clone makes a field-by-field copy, so the new object starts out pointing at
            // the same two arrays.
            Attributes attributes = (Attributes) super.clone();
            attributes.size = this.size;
            String[] oldKeys = this.keys;
            int keyCount = this.size;
            String[] newKeys = new String[keyCount];
            // Math.min guards against a size larger than the array. With size 2 and 8-slot arrays,
            // the first two entries go into a 2-slot array.
            System.arraycopy(oldKeys, 0, newKeys, 0, Math.min(oldKeys.length, keyCount));
            this.keys = newKeys;
            String[] oldValues = this.values;
            int valueCount = this.size;
            String[] newValues = new String[valueCount];
            System.arraycopy(oldValues, 0, newValues, 0, Math.min(oldValues.length, valueCount));
            this.values = newValues;
            return attributes;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exact, case-sensitive match over the live slots. With a duplicated key the earliest slot
     * wins; an absent key gives -1, and a null key throws.
     */
    public final int indexOfKey(String key) {
        if (key == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
        for (int index = 0; index < this.size; index++) {
            if (key.equals(this.keys[index])) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Attributes.class != obj.getClass()) {
            return false;
        }
        Attributes attributes = (Attributes) obj;
        if (this.size != attributes.size) {
            return false;
        }
        // Only the first size entries are compared; unused slots and array length are ignored.
        if (!rangeEquals(this.keys, attributes.keys, this.size)) {
            return false;
        }
        return rangeEquals(this.values, attributes.values, this.size);
    }

    private static boolean rangeEquals(String[] a, String[] b, int count) {
        for (int index = 0; index < count; index++) {
            // Compares slot by slot, allowing nulls: two nulls match, and a null against a string
            // does not.
            if (a[index] == null ? b[index] != null : !a[index].equals(b[index])) {
                return false;
            }
        }
        return true;
    }

    private static int rangeHash(String[] a, int count) {
        int result = 1;
        for (int index = 0; index < count; index++) {
            // Uses the same scheme as Arrays.hashCode but stops at count; keys ['a'] give 31 * 1 +
            // 97 = 128.
            result = (31 * result) + (a[index] == null ? 0 : a[index].hashCode());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example with key 'a' and value 'b' (hash 98): the values hash is 31 + 98 = 129 and the
        // keys hash is 128, so the result is 129 + (31 + 128) * 31 = 5058.
        return rangeHash(this.values, this.size) + (((this.size * 31) + rangeHash(this.keys, this.size)) * 31);
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a new iterator at slot 0 over this same collection.
        return new AttributeIterator(this);
    }
}
