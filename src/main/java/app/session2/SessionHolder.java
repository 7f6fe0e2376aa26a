package app.session2;

import app.marketplace.NavigationHandler;

/**
 * Holds one mutable NavigationHandler reference and nothing else.
 * Injected into the security questions setup screen, it also builds that list's rows.
 */
public final class SessionHolder implements listitems.ListItemFactory {
    public NavigationHandler navigator;

    /** The wallet asset screen's name for navigator: where it observes verification results. */
    public NavigationHandler getCache() {
        return navigator;
    }

    /** The wallet screen's name for navigator: where it observes verification results. */
    public NavigationHandler getSettings() {
        return navigator;
    }

    /** The phone verify screen's name for navigator: where it leaves its result and closes the phone's host. */
    public NavigationHandler getActivity() {
        return navigator;
    }

    /** Where a finished flow leaves its result; null while no screen waits for one. */
    public app.results.ResultStore resultStore;
}
