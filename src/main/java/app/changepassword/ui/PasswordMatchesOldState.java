/*
 * Stateless PasswordChangeState; a single shared instance is created at class load.
 */
package app.changepassword.ui;

public final class PasswordMatchesOldState extends PasswordChangeState {
    public static final PasswordMatchesOldState instance = new PasswordMatchesOldState();
}
