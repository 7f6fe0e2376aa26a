/*
 * Abstract base whose only member is a companion instance created when the class loads.
 */
package app.splash;

import org.jetbrains.annotations.NotNull;

public abstract class SplashSealed {
    @NotNull
    public static final SplashSealedCompanion Companion = new SplashSealedCompanion();
}
