package twofactor;

/**
 * Declares no members. It exists only as the type of AuthNavDirections.Companion.
 */
public final class AuthNavDirectionsCompanion {
}
