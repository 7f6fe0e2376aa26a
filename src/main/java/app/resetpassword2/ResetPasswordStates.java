/*
 * Abstract holder exposing one shared, non-null ResetPasswordStatesCompanion instance as
 * Companion.
 */
package app.resetpassword2;

import org.jetbrains.annotations.NotNull;

public abstract class ResetPasswordStates {

    @NotNull
    public static final ResetPasswordStatesCompanion Companion = new ResetPasswordStatesCompanion();

}
