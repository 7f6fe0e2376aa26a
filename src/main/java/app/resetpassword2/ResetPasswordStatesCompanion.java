package app.resetpassword2;

/**
 * Declares no members. It exists only as the type of ResetPasswordStates.Companion.
 */
public final class ResetPasswordStatesCompanion {
}
