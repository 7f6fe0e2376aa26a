/*
 * Keeps one TaxonomyRepository, fixed at construction, in value.
 */
package app.holder2;

import app.taxonomy2.TaxonomyRepository;

public final class SessionHolder {
    public final TaxonomyRepository value;

    public SessionHolder(TaxonomyRepository key) {
        this.value = key;
    }
}
