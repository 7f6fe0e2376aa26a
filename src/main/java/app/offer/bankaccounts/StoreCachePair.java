/*
 * Pairs a ResultWrapper with a TaxonomyRepository as two immutable fields.
 */
package app.offer.bankaccounts;

import app.bankaccount.repository.ResultWrapper;

import app.taxonomy2.TaxonomyRepository;

public final class StoreCachePair {
    public final TaxonomyRepository cache;
    public final ResultWrapper store;

    /**
     * The store comes first and the cache second, the reverse of the field order.
     */
    public StoreCachePair(ResultWrapper store, TaxonomyRepository cache) {
        this.store = store;
        this.cache = cache;
    }
}
