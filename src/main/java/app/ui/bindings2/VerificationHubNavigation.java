/*
 * Abstract base type with no instance members, exposing only a static Companion object.
 */
package app.ui.bindings2;

import org.jetbrains.annotations.NotNull;

public abstract class VerificationHubNavigation {
    @NotNull
    public static final VerificationHubNavigationCompanion Companion = new VerificationHubNavigationCompanion();
}
