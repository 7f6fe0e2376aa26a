/*
 * Keeps a WalletRepository and a TaxonomyRepository together in final fields set once; the
 * constructor takes them in the opposite order to the field declarations.
 */
package app.currency;

import app.wallet.fetch.WalletRepository;

import app.taxonomy2.TaxonomyRepository;

public final class SourceConfigHolder {
    public final TaxonomyRepository config;
    public final WalletRepository source;

    public SourceConfigHolder(WalletRepository walletRepository, TaxonomyRepository taxonomyRepository) {
        this.source = walletRepository;
        this.config = taxonomyRepository;
    }
}
