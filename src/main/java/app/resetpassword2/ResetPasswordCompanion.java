/*
 * Empty final class; one instance is held by ResetPasswordConstants.Companion.
 */
package app.resetpassword2;

public final class ResetPasswordCompanion {
}
