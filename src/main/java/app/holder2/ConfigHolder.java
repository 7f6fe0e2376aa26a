/*
 * Keeps one TaxonomyRepository, fixed at construction, in key.
 */
package app.holder2;

import app.taxonomy2.TaxonomyRepository;

public final class ConfigHolder {
    public final TaxonomyRepository key;

    public ConfigHolder(TaxonomyRepository key) {
        this.key = key;
    }
}
