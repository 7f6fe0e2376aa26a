/*
 * Wraps the app configuration and exposes a string token that is computed on the first getToken
 * call and then reused for the holder's lifetime.
 */
package app.auth2;

import app.actions.FragmentCallbacks;
import kotlin.Lazy;
import app.util2.LazyFactory;

import configuration.AppConfiguration;

public final class AuthTokenHolder {
    public final AppConfiguration config;
    public final Lazy token;

    public AuthTokenHolder(final AppConfiguration config) {
        this.config = config;
        this.token = LazyFactory.createUnsafeLazy(new FragmentCallbacks(8, this));
    }

    public final String getToken() {
        // The cast relies on the lazy computation producing a String.
        return (String)this.token.getValue();
    }
}
