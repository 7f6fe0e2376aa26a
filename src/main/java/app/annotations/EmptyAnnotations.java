/*
 * Annotation set that holds nothing: every name lookup misses, isEmpty is true, iteration yields
 * no elements and toString prints EMPTY.
 */
package app.annotations;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptyIterator;
import java.util.Iterator;


import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class EmptyAnnotations implements KeyedIterable {
    @Override
    public boolean contains(FqName fqName) {
        return false;
    }

    @Override
    public AnnotationDescriptor find(FqName fqName) {
        // Callers must handle a null result, since no name is ever found here.
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Iterator iterator() {
        EmptyList.INSTANCE.getClass();
        return EmptyIterator.INSTANCE;
    }

    @Override
    public String toString() {
        return "EMPTY";
    }
}
