/*
 * One shared instance stands for the retry error, so compare it by identity.
 */
package app.phone.signup;

public final class RetryAction implements PhoneError {
    public static final RetryAction INSTANCE = new RetryAction();
}
