/*
 * Shared PasswordChangeState that the field listener posts after each trimmed password edit.
 */
package app.changepassword.ui;

public final class PasswordSavedState extends PasswordChangeState {
    public static final PasswordSavedState instance = new PasswordSavedState();
}
