/*
 * Set view backed directly by a NodeMap, showing either its entries or its keys. Both kinds share
 * the map's size and clear. Lookups go through find(key, false) and deletions through
 * removeNode(node, true), so every change shows up in the map at once. Iteration hands off to
 * ValueIterator with a matching kind, so iterators keep HashIterator's fail-fast behaviour.
 */
package app.json;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// kind 0 is the entry view, kind 1 the key view
public final class MapView extends AbstractSet {
    public final int kind;
    public final NodeMap map;

    public MapView(NodeMap nodeMap, int kind) {
        this.kind = kind;
        this.map = nodeMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            default:
                this.map.clear();
                return;
            case 1:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.kind) {
            case 0: {
                boolean found = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    NodeMap map = this.map;
                    Object key = entry.getKey();
                    EntryNode matched = null;
                    EntryNode node;
                    // A null key is never looked up, so an entry with a null key is never reported
                    // as contained.
                    if (key != null) {
                        try {
                            // A key that find cannot compare raises ClassCastException; it is
                            // treated as absent, so contains returns false instead of throwing.
                            node = map.find(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    if (node != null) {
                        Object value = node.value;
                        Object entryValue = entry.getValue();
                        // Values match when they are the same reference, both null included, or
                        // when the stored value equals the given one; e.g. stored null with given
                        // null matches, but stored null with given "a" does not.
                        if (value == entryValue || value != null && value.equals(entryValue)) {
                            matched = node;
                        }
                    }
                    if (matched != null) {
                        found = true;
                    }
                }
                return found;
            }
            default:
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default:
                return new ValueIterator(this.map, 0);
            case 1:
                return new ValueIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (this.kind) {
            case 0: {
                boolean removed = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    NodeMap map = this.map;
                    Object key = entry.getKey();
                    EntryNode matched = null;
                    EntryNode node;
                    if (key != null) {
                        try {
                            node = map.find(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    if (node != null) {
                        Object value = node.value;
                        Object entryValue = entry.getValue();
                        if (value == entryValue || value != null && value.equals(entryValue)) {
                            matched = node;
                        }
                    }
                    // Only an entry whose key and value both match is removed; a matching key
                    // paired with a different value leaves the map unchanged and returns false.
                    if (matched != null) {
                        removed = true;
                        map.removeNode(matched, true);
                    }
                }
                return removed;
            }
            default: {
                NodeMap map = this.map;
                boolean removed = false;
                EntryNode node = null;
                // A null key skips the lookup and the method returns false; a ClassCastException
                // from find is swallowed the same way.
                if (o != null) {
                    try {
                        node = map.find(o, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (node != null) {
                    map.removeNode(node, true);
                }
                // True exactly when a node was found and removed.
                return node != null ? true : removed;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
