/*
 * Abstract holder exposing one shared, non-null ResetPasswordCompanion as Companion.
 */
package app.resetpassword2;

import org.jetbrains.annotations.NotNull;

public abstract class ResetPasswordConstants {

    @NotNull
    public static final ResetPasswordCompanion Companion = new ResetPasswordCompanion();

}
