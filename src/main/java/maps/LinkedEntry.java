package maps;

import java.util.Map;

/**
 * One entry of a LinkedMap, on its circular list in insertion order. The header has a null key.
 */
public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public Object value;
    public LinkedEntry next;
    public LinkedEntry prev;

    /** The header, linked to itself. */
    public LinkedEntry() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    /** A new entry linked in just before next. */
    public LinkedEntry(Object key, LinkedEntry next) {
        this.key = key;
        this.next = next;
        this.prev = next.prev;
        next.prev.next = this;
        next.prev = this;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) other;
        return (key == null ? that.getKey() == null : key.equals(that.getKey()))
                && (value == null ? that.getValue() == null : value.equals(that.getValue()));
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
