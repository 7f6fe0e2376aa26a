package app.kyc.actions;

import app.castle.CastleState;

/**
 * Holds one CastleState reference; the constructor stores it unchecked, so null is kept.
 */
public final class RepositoryCache {

    public final CastleState cache;

    public RepositoryCache(CastleState castleState) {
        this.cache = castleState;
    }
}
