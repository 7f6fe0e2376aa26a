/*
 * Carries only the shared static AuthNavDirectionsCompanion instance, exposed as Companion.
 */
package twofactor;

import org.jetbrains.annotations.NotNull;

public abstract class AuthNavDirections {

    @NotNull public static final AuthNavDirectionsCompanion Companion = new AuthNavDirectionsCompanion();
}
