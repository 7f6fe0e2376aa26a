package app.actions;

import app.screenstate.CastleState;

/**
 * Wraps one CastleState in scaffoldState, set once and never replaced.
 */
public final class ScaffoldHolder {
    public final CastleState scaffoldState;

    public ScaffoldHolder(CastleState scaffoldState) {
        this.scaffoldState = scaffoldState;
    }
}
