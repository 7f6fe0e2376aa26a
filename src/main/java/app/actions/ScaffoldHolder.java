package app.actions;

import r.r1_2;

/**
 * Wraps one r1_2 in scaffoldState, set once and never replaced.
 */
public final class ScaffoldHolder {
    public final r1_2 scaffoldState;

    public ScaffoldHolder(r1_2 scaffoldState) {
        this.scaffoldState = scaffoldState;
    }
}
