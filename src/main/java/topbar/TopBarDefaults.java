package topbar;

import app.constants.Defaults;

/**
 * The shared spotlight state that the screens with a walkthrough (home, offers) are handed: the one
 * Defaults instance.
 */
public final class TopBarDefaults {
    public static final Defaults INSTANCE = Defaults.instance;

    private TopBarDefaults() {
    }
}
