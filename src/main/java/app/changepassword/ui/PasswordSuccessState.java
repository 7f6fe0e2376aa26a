/*
 * Shared PasswordChangeState that ChangePasswordSuccessCoroutine posts once a change succeeds.
 */
package app.changepassword.ui;

public final class PasswordSuccessState extends PasswordChangeState {
    public static final PasswordSuccessState instance = new PasswordSuccessState();
}
