package app.json;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

/**
 * The insertion-ordered map behind EntryNode, MapView and ValueIterator: entries hang on a circular
 * list through header, in insertion order, and a hash index finds a key's node. Null keys are not
 * allowed. size and modCount are read directly by the views and iterators.
 */
public final class NodeMap extends AbstractMap {
    public final EntryNode header = new EntryNode();
    public int size;
    public int modCount;
    private final HashMap<Object, EntryNode> index = new HashMap<>();
    private MapView entrySet;
    private MapView keySet;

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(Object key) {
        EntryNode node = key != null ? find(key, false) : null;
        return node != null ? node.value : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && find(key, false) != null;
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        EntryNode node = find(key, true);
        Object old = node.value;
        node.value = value;
        return old;
    }

    @Override
    public Object remove(Object key) {
        EntryNode node = key != null ? find(key, false) : null;
        if (node == null) {
            return null;
        }
        removeNode(node, true);
        return node.value;
    }

    @Override
    public void clear() {
        index.clear();
        size = 0;
        modCount++;
        header.next = header;
        header.prev = header;
    }

    /**
     * The key's node; when there is none and create is true, a new node is linked in last.
     */
    public EntryNode find(Object key, boolean create) {
        EntryNode node = index.get(key);
        if (node == null && create) {
            node = new EntryNode(null, key, key.hashCode(), header, header.prev);
            index.put(key, node);
            size++;
            modCount++;
        }
        return node;
    }

    /**
     * Drops node from the index; with unlink it also leaves the iteration list.
     */
    public void removeNode(EntryNode node, boolean unlink) {
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        index.remove(node.key);
        size--;
        modCount++;
    }

    @Override
    public Set entrySet() {
        return entrySet != null ? entrySet : (entrySet = new MapView(this, 0));
    }

    @Override
    public Set keySet() {
        return keySet != null ? keySet : (keySet = new MapView(this, 1));
    }
}
