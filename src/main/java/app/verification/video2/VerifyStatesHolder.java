/*
 * Exposes one shared VerifyStatesCompanion instance through the static, non-null Companion field.
 */
package app.verification.video2;

import org.jetbrains.annotations.NotNull;

public abstract class VerifyStatesHolder {
    @NotNull
    public static final VerifyStatesCompanion Companion = new VerifyStatesCompanion();
}
