/*
 * Exposes one EmailUpdateEvent instance, created once when the class loads.
 */
package app.auth.nav;

import org.jetbrains.annotations.NotNull;

public abstract class VerifyEmailCompanion {
    @NotNull
    public static final EmailUpdateEvent Companion = new EmailUpdateEvent();
}
