/*
 * Abstract class whose only member is a static DefaultsCompanion instance named Companion.
 */
package feature.verification;

import org.jetbrains.annotations.NotNull;

public abstract class VerificationDefaults {
    @NotNull
    public static final DefaultsCompanion Companion = new DefaultsCompanion();
}
