package twofactor;

/**
 * Declares no members. It exists only as the type of SetupNavArgs.Companion.
 */
public final class SetupNavArgsCompanion {
}
