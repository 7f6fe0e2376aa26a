package twofactor;

/**
 * Declares no members. It exists only as the type of Setup2FAHostFragmentArgs.Companion.
 */
public final class Setup2FAHostFragmentArgsCompanion {
}
