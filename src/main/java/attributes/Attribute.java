/*
 * A key/value map entry backed by an Attributes collection. Equality and hashing use only the key
 * and the value. setValue also writes the new value into the parent's values array at the slot
 * that currently holds the key. AttributeIterator.next fills in key, value and parent.
 */
package attributes;

import java.util.Map;

public final class Attribute implements Map.Entry, Cloneable {

    /**
     * Must be set before setValue is called, because setValue reads it without a null check.
     */
    public Attributes parent;

    public String key;

    public String value;

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Requires the exact class and ignores parent, so entries from different collections with
        // an equal key and value are equal.
        if (obj != null && Attribute.class == obj.getClass()) {
            Attribute attribute = (Attribute) obj;
            String ownKey = this.key;
            String otherKey = attribute.key;
            if (ownKey != null ? ownKey.equals(otherKey) : otherKey == null) {
                String ownValue = this.value;
                String otherValue = attribute.value;
                if (ownValue != null) {
                    return ownValue.equals(otherValue);
                }
                return otherValue == null;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        String ownKey = this.key;
        int valueHash = 0;
        // Example: key 'a' (hash 97) with a null value gives 97 * 31 + 0 = 3007.
        int keyHash = (ownKey != null ? ownKey.hashCode() : 0) * 31;
        String ownValue = this.value;
        if (ownValue != null) {
            valueHash = ownValue.hashCode();
        }
        return keyHash + valueHash;
    }

    @Override
    public final Object setValue(Object obj) {
        String newValue = (String) obj;
        Attributes attributes = this.parent;
        String ownKey = this.key;
        String oldValue = "";
        // Finds the key's current slot in the parent, so the write follows the key even after
        // earlier attributes are removed. If the key is gone, only this entry's own value changes.
        int indexOfKey = attributes.indexOfKey(ownKey);
        if (indexOfKey != -1) {
            String storedValue = attributes.values[indexOfKey];
            if (storedValue != null) {
                oldValue = storedValue;
            }
        }
        int indexOfKey2 = attributes.indexOfKey(ownKey);
        if (indexOfKey2 != -1) {
            attributes.values[indexOfKey2] = newValue;
        }
        this.value = newValue;
        // Returns the parent's previous value, not this entry's field; a missing key or a stored
        // null both give ''.
        return oldValue;
    }
}
