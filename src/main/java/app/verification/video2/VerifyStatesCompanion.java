package app.verification.video2;

/**
 * Declares no members. It exists only as the type of VerifyStatesHolder.Companion.
 */
public final class VerifyStatesCompanion {
}
