/*
 * Four shared step values compared by identity; the view model sets idle, loading and
 * twoFactorRequired from handleError and its actions.
 */
package app.resetpassword2;

public final class ResetPasswordStep extends ResetPasswordStepBase {

    public static final ResetPasswordStep idle = new ResetPasswordStep();
    public static final ResetPasswordStep loading = new ResetPasswordStep();
    public static final ResetPasswordStep success = new ResetPasswordStep();
    public static final ResetPasswordStep twoFactorRequired = new ResetPasswordStep();
}
