/*
 * Pairs a Router with a NavigatorHolder; both fields are final and set once in the constructor.
 */
package app.screens2;

import navigation.NavigatorHolder;
import navigation.Router;

public final class SessionHolder {

    public final Router client;
    public final NavigatorHolder settings;

    public SessionHolder(Router client, NavigatorHolder settings) {
        this.client = client;
        this.settings = settings;
    }
}
