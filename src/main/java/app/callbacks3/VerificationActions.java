/*
 * Holds only a shared Companion instance, reached through VerificationActions.Companion.
 */
package app.callbacks3;

import org.jetbrains.annotations.NotNull;

public abstract class VerificationActions {
    @NotNull
    public static final VerificationActionsCompanion Companion = new VerificationActionsCompanion();
}
