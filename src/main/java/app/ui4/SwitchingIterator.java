package app.ui4;

import java.util.Iterator;
import java.util.Map;

/**
 * With kind 0 this yields the values of a Map.Entry iterator and supports remove. Any other kind
 * yields Strings and rejects remove.
 */
public final class SwitchingIterator implements Iterator {
    public final int kind;
    public Iterator iterator;

    public SwitchingIterator(Iterator sourceIterator) {
        this.kind = 0;

        if (sourceIterator == null) {
            throw new NullPointerException();
        }
        this.iterator = sourceIterator;
    }

    /**
     * The iterator stays null here and must be assigned before any call, or every method throws
     * NullPointerException.
     */
    public SwitchingIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.iterator.remove();
                break;
            case 1:
                throw new UnsupportedOperationException("Remove not supported");
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) this.iterator.next();
                return entry.getValue();
            case 1: {
                return (String) this.iterator.next();
            }
            default:
                return (String) this.iterator.next();
        }
    }
}
