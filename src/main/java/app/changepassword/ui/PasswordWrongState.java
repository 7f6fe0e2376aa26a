/*
 * One field-free PasswordChangeState instance, shared and compared by identity.
 */
package app.changepassword.ui;

public final class PasswordWrongState extends PasswordChangeState {
    public static final PasswordWrongState instance = new PasswordWrongState();
}
