/*
 * Holds one shared ResetPasswordCompanion, created when the class loads.
 */
package app.resetpassword;

import org.jetbrains.annotations.NotNull;

public abstract class ResetPasswordConstants  {
    @NotNull
    public static final app.resetpassword2.ResetPasswordCompanion Companion = new app.resetpassword2.ResetPasswordCompanion();

}
