package app.navigation.destinations;

import androidx.navigation.NavOptions;

public abstract class NavAnimations {
    /**
     * Shared mutable builder, so any caller's change affects every user.
     */
    public static final NavOptions.Builder DEFAULT_OPTIONS;

    static {
        NavOptions.Builder navAnimations = new NavOptions.Builder();
        navAnimations.setEnterAnim(2130772025);
        navAnimations.setExitAnim(2130772021);
        navAnimations.setPopEnterAnim(2130772024);
        navAnimations.setPopExitAnim(2130772022);
        DEFAULT_OPTIONS = navAnimations;
    }
}
