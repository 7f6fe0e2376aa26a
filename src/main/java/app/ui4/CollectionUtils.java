/*
 * Static helpers for merging collections and dropping empty values, on a class whose
 * LifecycleListener callbacks do nothing.
 */
package app.ui4;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import app.collections.FilteredList;
import app.lifecycle.LifecycleListener;
import app.model.NullableValue;
import app.model.ValueMarkers;

public abstract class CollectionUtils implements LifecycleListener {

    /**
     * Returns existing unchanged when incoming is empty (even when existing is null), and incoming
     * itself when existing is null. Otherwise the result is a LinkedHashSet, so duplicates
     * collapse and first-seen order holds; for example, [a, b] merged with [b, c] gives {a, b, c}.
     */
    public static final Collection mergeCollections(Collection existing, Collection incoming) {
        if (incoming.isEmpty()) {
            return existing;
        }
        if (existing == null) {
            return incoming;
        }
        // An existing LinkedHashSet is extended in place; anything else is copied first.
        if (existing instanceof LinkedHashSet) {
            ((LinkedHashSet) existing).addAll(incoming);
            return existing;
        }
        AbstractCollection merged = new LinkedHashSet<>(existing);
        merged.addAll(incoming);
        return merged;
    }

    public static final FilteredList filterNonNull(ArrayList source) {
        FilteredList destination = new FilteredList();
        for (Object element : source) {
            NullableValue value = (NullableValue) element;
            // ValueMarkers.EMPTY is compared by identity, and every element must be a
            // NullableValue or the cast above throws.
            if (value != null && value != ValueMarkers.EMPTY) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
