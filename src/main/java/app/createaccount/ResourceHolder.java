/*
 * Wraps one CastleState; CreatePasswordProvider passes this holder to the view model factory.
 */
package app.createaccount;

import app.screenstate.CastleState;

public final class ResourceHolder {
    public final CastleState resources;

    public ResourceHolder(CastleState castleState) {
        this.resources = castleState;
    }
}
