/*
 * Holds one CastleState in an immutable field set by the constructor.
 */
package app.kyc.actions;

import app.screenstate.CastleState;

public final class RepositoryCache {

    public final CastleState state;

    public RepositoryCache(CastleState castleState) {
        this.state = castleState;
    }
}
