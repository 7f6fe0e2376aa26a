/*
 * Field-free PasswordChangeState kept as one shared instance and matched by identity.
 */
package app.changepassword.ui;

public final class PasswordNetworkErrorState extends PasswordChangeState {
    public static final PasswordNetworkErrorState instance = new PasswordNetworkErrorState();
}
