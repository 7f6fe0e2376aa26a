/*
 * Immutable bundle of three collaborators passed around together.
 */
package injection;

import app.ui8.EmptyCache;

import app.logging.AppLogger;

import lightning.LightningDepositStore;

public final class ServiceBundle {
    
    /**
     * The field names do not follow the types: source is an EmptyCache, cache a
     * LightningDepositStore, and config an AppLogger.
     */
    public final EmptyCache source;
    
    public final LightningDepositStore cache;
    
    public final AppLogger config;

    public ServiceBundle(EmptyCache source, LightningDepositStore cache, AppLogger config) {
        this.source = source;
        this.cache = cache;
        this.config = config;
    }
    
}
