package app.session2;

import app.marketplace.NavigationHandler;

/**
 * Holds one mutable NavigationHandler reference and nothing else.
 */
public final class SessionHolder {
    public NavigationHandler navigator;
}
