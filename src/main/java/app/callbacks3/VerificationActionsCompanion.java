package app.callbacks3;

/**
 * VerificationActions' companion; it holds no members of its own.
 */
public final class VerificationActionsCompanion {
}
