/*
 * Presents another KeyedIterable restricted to annotations whose fully qualified name passes a
 * predicate. Name lookups test the predicate before asking the delegate, so a rejected name is
 * never looked up there. Iteration and isEmpty instead walk the delegate and test each
 * annotation's own name. The predicate runs again on every access, so results follow whatever it
 * answers at that moment.
 */
package app.annotations;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class FilteredAnnotations implements KeyedIterable {
    public final KeyedIterable delegate;
    public final Function1 predicate;

    public FilteredAnnotations(KeyedIterable delegate, Function1 predicate) {
        this.delegate = delegate;
        this.predicate = predicate;
    }

    @Override
    public boolean contains(FqName name) {
        // A rejected name yields false without touching the delegate, even when the delegate holds
        // that annotation.
        return ((Boolean) predicate.invoke(name)).booleanValue() ? delegate.contains(name) : false;
    }

    @Override
    public AnnotationDescriptor find(FqName name) {
        // Returns null for a rejected name even if the delegate could find it.
        return ((Boolean) predicate.invoke(name)).booleanValue() ? delegate.find(name) : null;
    }

    // Reports whether any annotation passes the predicate.
    @Override
    public boolean isEmpty() {
        KeyedIterable annotations = delegate;
        // The shortcut applies only when the delegate also implements Collection; an empty one
        // returns false without creating an iterator.
        boolean isCollection = annotations instanceof Collection;
        boolean result = false;
        if (isCollection) {
            Collection collection = (Collection) annotations;
            if (collection.isEmpty()) {
                return result;
            }
        }

        Iterator iterator = annotations.iterator();
        boolean matches;

        do {
            if (!iterator.hasNext()) {
                return result;
            }

            // An annotation with a null name counts as not matching. The loop stops at the first
            // match: for names A (rejected) then B (accepted), it returns true after two steps
            // without reading further.
            FqName fqName = ((AnnotationDescriptor) iterator.next()).getFqName();
            if (fqName != null) {
                matches = (Boolean) predicate.invoke(fqName);
            } else {
                matches = false;
            }
        } while (!matches);

        return true;
    }

    @Override
    public Iterator iterator() {
        KeyedIterable annotations = delegate;
        // Builds the whole filtered list up front, so the predicate runs once per annotation on
        // each call and later additions to the delegate are not seen by the returned iterator.
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = annotations.iterator();

        while (true) {
            AnnotationDescriptor annotation;
            FqName fqName;
            do {
                if (!iterator.hasNext()) {
                    return filtered.iterator();
                }

                annotation = (AnnotationDescriptor) iterator.next();
                fqName = annotation.getFqName();
            } while (fqName == null || !(Boolean) predicate.invoke(fqName));

            filtered.add(annotation);
        }
    }
}
