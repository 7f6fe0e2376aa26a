package maps;

import app.json.HashIterator;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * An insertion-ordered map whose entries HashIterator walks (its kind 1): a circular list through
 * header, and a hash index for lookups. Null keys are not allowed.
 */
public final class LinkedMap extends AbstractMap {
    public final LinkedEntry header = new LinkedEntry();
    public int size;
    public int modCount;
    private final HashMap<Object, LinkedEntry> index = new HashMap<>();

    @Override
    public Object get(Object key) {
        LinkedEntry entry = index.get(key);
        return entry != null ? entry.value : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        LinkedEntry entry = index.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key, header);
            index.put(key, entry);
            size++;
            modCount++;
        }
        Object old = entry.value;
        entry.value = value;
        return old;
    }

    @Override
    public Object remove(Object key) {
        LinkedEntry entry = index.get(key);
        if (entry == null) {
            return null;
        }
        removeNode(entry, true);
        return entry.value;
    }

    /** Drops entry from the index; with unlink it also leaves the iteration list. */
    public void removeNode(LinkedEntry entry, boolean unlink) {
        if (unlink) {
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
        }
        index.remove(entry.key);
        size--;
        modCount++;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new HashIterator(LinkedMap.this) {
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
