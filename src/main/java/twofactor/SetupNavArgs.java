/*
 * Carries only the shared static SetupNavArgsCompanion instance, exposed as Companion.
 */
package twofactor;

import org.jetbrains.annotations.NotNull;

public abstract class SetupNavArgs {

    @NotNull public static final SetupNavArgsCompanion Companion = new SetupNavArgsCompanion();
}
