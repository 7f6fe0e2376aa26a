/*
 * Groups a deposit repository, a lightning deposit store and an EmptyCache into one holder whose
 * three final fields are set once by the constructor.
 */
package app.holder.deps;

import app.ui8.EmptyCache;

import deposits.DepositRepository;

import lightning.LightningDepositStore;

public final class Dependencies {
    public final DepositRepository client;
    public final LightningDepositStore preferences;
    public final EmptyCache tracker;

    public Dependencies(DepositRepository depositRepository, LightningDepositStore lightningDepositStore, EmptyCache emptyCache) {
        this.client = depositRepository;
        this.preferences = lightningDepositStore;
        this.tracker = emptyCache;
    }
}
