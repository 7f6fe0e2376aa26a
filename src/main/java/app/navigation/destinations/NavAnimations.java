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

    /** A fresh builder with the same animations, for a caller that adds its own pop behaviour. */
    public static NavOptions.Builder navOptionsBuilder() {
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setEnterAnim(2130772025);
        builder.setExitAnim(2130772021);
        builder.setPopEnterAnim(2130772024);
        builder.setPopExitAnim(2130772022);
        return builder;
    }
}
