package app.navigation.destinations;

import navigation.NavigationOptionsBuilder;

public abstract class NavAnimations {
    /**
     * Shared mutable builder. Its fields are public, so any caller's change affects every user.
     */
    public static final NavigationOptionsBuilder DEFAULT_OPTIONS;

    static {
        NavigationOptionsBuilder navAnimations = new NavigationOptionsBuilder();
        navAnimations.enterAnim = 2130772025;
        navAnimations.exitAnim = 2130772021;
        navAnimations.popEnterAnim = 2130772024;
        navAnimations.popExitAnim = 2130772022;
        DEFAULT_OPTIONS = navAnimations;
    }
}
