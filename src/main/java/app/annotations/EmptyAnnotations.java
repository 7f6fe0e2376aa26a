package app.annotations;

import java.util.Iterator;

import kotlin.collections.P_2;
import kotlin.collections.Q_2;

import names.NamePath;

/**
 * Lookups always miss, and find always returns null, whatever name is asked for.
 */
public final class EmptyAnnotations implements KeyedIterable {
    @Override
    public boolean contains(NamePath fqName) {
        return false;
    }

    @Override
    public AnnotationDescriptor find(NamePath fqName) {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Iterator iterator() {
        Q_2.a.getClass();
        return P_2.a;
    }

    @Override
    public String toString() {
        return "EMPTY";
    }
}
