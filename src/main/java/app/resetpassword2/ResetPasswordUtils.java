/*
 * Empty final class with no members, state or behavior of its own.
 */
package app.resetpassword2;

public final class ResetPasswordUtils {
}
