/*
 * Shared error state posted by handleError for a CaptchaRequiredException.
 */
package app.resetpassword2;

public final class CaptchaRequiredState extends ErrorState {

    public static final CaptchaRequiredState instance = new CaptchaRequiredState();
}
