/*
 * Keeps one TaxonomyRepository, fixed at construction, in key.
 */
package app.holder2;

import app.taxonomy2.TaxonomyRepository;

public final class LoggerHolder {
    public final TaxonomyRepository key;

    public LoggerHolder(TaxonomyRepository key) {
        this.key = key;
    }
}
