/*
 * Entry node that sits on a circular doubly linked list through next and prev and also carries
 * parent, left, right and height links for a tree. The no-argument constructor makes a sentinel
 * linked to itself, and the other constructor splices a new node in between prev and next.
 * Equality and hashCode follow the Map.Entry contract over key and value, so a node equals any
 * entry with the same key and value.
 */
package app.json;

import java.util.Map;

public final class EntryNode implements Map.Entry {
    public int height;
    public EntryNode left;
    public EntryNode next;
    public EntryNode parent;
    public EntryNode prev;
    public EntryNode right;
    public final Object key;
    public final int hash;

    public EntryNode() {
        this.key = null;
        this.hash = -1;
        this.next = this;
        this.prev = this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry that = (Map.Entry) other;
            boolean z = true;
            if (this.key != null ? !this.key.equals(that.getKey()) : that.getKey() != null) {
                z = false;
            } else if (this.value == null) {
                if (that.getValue() != null) {
                    z = false;
                }
            } else {
                z = this.value.equals(that.getValue());
            }
            return z;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    public Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the value and key hashes, with null counting as 0, so entries that are equal
        // under equals also hash alike.
        return (this.value == null ? 0 : this.value.hashCode()) ^ (this.key == null ? 0 : this.key.hashCode());
    }

    @Override
    public final Object setValue(Object obj) {
        Object oldValue = this.value;
        this.value = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public EntryNode(EntryNode parent, Object key, int hash, EntryNode next, EntryNode prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // prev must be next's current predecessor, otherwise any nodes lying between them fall out
        // of the ring.
        prev.next = this;
        next.prev = this;
    }
}
