/*
 * Keeps one TaxonomyRepository, fixed at construction, in key.
 */
package app.holder2;

import app.taxonomy2.TaxonomyRepository;

public final class ClientHolder {
    public final TaxonomyRepository key;

    public ClientHolder(TaxonomyRepository key) {
        this.key = key;
    }
}
