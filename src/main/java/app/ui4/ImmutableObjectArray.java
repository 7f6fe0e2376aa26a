package app.ui4;

import j$.util.Objects;

/**
 * Only the first length slots of elements are in use. elements may be longer.
 */
public final class ImmutableObjectArray extends AmountValue {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArray(int elementCount, Object[] elements) {
        this.elements = elements;
        this.length = elementCount;
    }

    /**
     * Returns the next free offset, so offset 2 with length 3 returns 5. target must have room, or
     * arraycopy throws.
     */
    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        Object[] source = this.elements;
        int count = this.length;

        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        Object element;
        // The index is checked against length, not elements.length. A null slot throws on read.
        M4.b0_2.b(index, this.length);
        element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
