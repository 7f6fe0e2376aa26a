/*
 * Memberless abstract base that the ResetPasswordStep values are typed under.
 */
package app.resetpassword2;

public abstract class ResetPasswordStepBase {
}
