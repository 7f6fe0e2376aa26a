/*
 * Memberless abstract base of the captcha, network and API error states.
 */
package app.resetpassword2;

public abstract class ErrorState {
}
