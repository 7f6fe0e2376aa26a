/*
 * Keeps one TaxonomyRepository, fixed at construction, in key.
 */
package app.holder2;

import app.taxonomy2.TaxonomyRepository;

public final class TokenHolder {
    public final TaxonomyRepository key;

    public TokenHolder(TaxonomyRepository key) {
        this.key = key;
    }
}
