package app.navigation.destinations;

import androidx.navigation.NavOptions;

public abstract class NavAnimations {
    // The anims by name: aapt v1 gives attr the type byte (0x01) of the code's anim numbers.

    /**
     * Shared mutable builder, so any caller's change affects every user.
     */
    public static final NavOptions.Builder DEFAULT_OPTIONS;

    static {
        NavOptions.Builder navAnimations = new NavOptions.Builder();
        navAnimations.setEnterAnim(com.velravik.wallet.R.anim.nav_animations_enter_anim);
        navAnimations.setExitAnim(com.velravik.wallet.R.anim.nav_animations_exit_anim);
        navAnimations.setPopEnterAnim(com.velravik.wallet.R.anim.nav_animations_pop_enter_anim);
        navAnimations.setPopExitAnim(com.velravik.wallet.R.anim.nav_animations_pop_exit_anim);
        DEFAULT_OPTIONS = navAnimations;
    }

    /** A fresh builder with the same animations, for a caller that adds its own pop behaviour. */
    public static NavOptions.Builder navOptionsBuilder() {
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setEnterAnim(com.velravik.wallet.R.anim.nav_animations_enter_anim);
        builder.setExitAnim(com.velravik.wallet.R.anim.nav_animations_exit_anim);
        builder.setPopEnterAnim(com.velravik.wallet.R.anim.nav_animations_pop_enter_anim);
        builder.setPopExitAnim(com.velravik.wallet.R.anim.nav_animations_pop_exit_anim);
        return builder;
    }
}
