/*
 * Keeps one TaxonomyRepository, fixed at construction, in value.
 */
package app.holder2;

import app.taxonomy2.TaxonomyRepository;

public final class CacheHolder {
    public final TaxonomyRepository value;

    public CacheHolder(TaxonomyRepository key) {
        this.value = key;
    }
}
