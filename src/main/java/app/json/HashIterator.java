/*
 * Iterator over the entry ring of either a NodeMap or a LinkedMap, starting at header.next and
 * stopping when it comes back round to the header. It copies the map's modCount when built and
 * throws ConcurrentModificationException from next if that count has changed since. remove deletes
 * the last returned entry through the map's removeNode and then takes the map's new modCount, so
 * its own removals don't trip the check.
 */
package app.json;

import maps.LinkedEntry;
import maps.LinkedMap;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

// kind 0 walks a NodeMap, kind 1 a LinkedMap
public abstract class HashIterator implements Iterator {
    public final int kind;
    public final AbstractMap map;
    /**
     * Set by next and cleared by remove, so calling remove twice in a row, or before any next,
     * throws IllegalStateException.
     */
    public Map.Entry lastReturned;
    /**
     * The entry the next call will return; it equals the map's header once the ring is used up,
     * which is what hasNext tests.
     */
    public Map.Entry nextEntry;
    public int modCount;

    public HashIterator(LinkedMap linkedMap) {
        this.kind = 1;
        this.map = linkedMap;
        this.nextEntry = linkedMap.header.next;
        this.lastReturned = null;
        this.modCount = linkedMap.modCount;
    }

    public HashIterator(NodeMap nodeMap) {
        this.kind = 0;
        this.map = nodeMap;
        this.nextEntry = nodeMap.header.next;
        this.lastReturned = null;
        this.modCount = nodeMap.modCount;
    }

    public EntryNode nextNode() {
        EntryNode entryNode = (EntryNode) this.nextEntry;
        // The end-of-ring test runs before the modCount test, so a walk that has already finished
        // reports NoSuchElementException even if the map changed meanwhile.
        if (entryNode == ((NodeMap) this.map).header) {
            throw new NoSuchElementException();
        } else if (((NodeMap) this.map).modCount != this.modCount) {
            throw new ConcurrentModificationException();
        } else {
            this.nextEntry = entryNode.next;
            this.lastReturned = entryNode;
            return entryNode;
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                return nextNode();
            default:
                return nextLinkedEntry();
        }
    }

    public LinkedEntry nextLinkedEntry() {
        LinkedEntry linkedEntry = (LinkedEntry) this.nextEntry;
        if (linkedEntry == ((LinkedMap) this.map).header) {
            throw new NoSuchElementException();
        } else if (((LinkedMap) this.map).modCount != this.modCount) {
            throw new ConcurrentModificationException();
        } else {
            this.nextEntry = linkedEntry.next;
            this.lastReturned = linkedEntry;
            return linkedEntry;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.nextEntry != ((NodeMap) this.map).header;
            default:
                return this.nextEntry != ((LinkedMap) this.map).header;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            default:
                if (this.lastReturned == null) {
                    throw new IllegalStateException();
                }
                LinkedMap linkedMap = (LinkedMap) this.map;
                linkedMap.removeNode((LinkedEntry) this.lastReturned, true);
                this.lastReturned = null;
                // Refreshing the snapshot after the removal lets iteration continue instead of
                // failing on the next call.
                this.modCount = linkedMap.modCount;
                return;
            case 0:
                if (this.lastReturned == null) {
                    throw new IllegalStateException();
                }
                NodeMap nodeMap = (NodeMap) this.map;
                nodeMap.removeNode((EntryNode) this.lastReturned, true);
                this.lastReturned = null;
                this.modCount = nodeMap.modCount;
                return;
        }
    }
}
