package app.upload.events;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract class whose only member is one shared VerificationCompanion, exposed as Companion.
 */
public abstract class VerificationEvents {
    @NotNull
    public static final VerificationCompanion Companion = new VerificationCompanion();
}
