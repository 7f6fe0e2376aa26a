/*
 * One shared PasswordChangeState value with no fields; compare it by instance.
 */
package app.changepassword.ui;

public final class PasswordApiErrorState extends PasswordChangeState {
    public static final PasswordApiErrorState instance = new PasswordApiErrorState();
}
