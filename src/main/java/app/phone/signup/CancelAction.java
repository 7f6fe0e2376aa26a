/*
 * One shared instance stands for the cancel error, so compare it by identity.
 */
package app.phone.signup;

public final class CancelAction implements PhoneError {
    public static final CancelAction INSTANCE = new CancelAction();
}
