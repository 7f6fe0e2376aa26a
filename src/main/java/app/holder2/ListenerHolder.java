/*
 * Keeps one TaxonomyRepository, fixed at construction, in value.
 */
package app.holder2;

import app.taxonomy2.TaxonomyRepository;

public final class ListenerHolder {
    public final TaxonomyRepository value;

    public ListenerHolder(TaxonomyRepository key) {
        this.value = key;
    }
}
