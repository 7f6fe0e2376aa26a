/*
 * Four shared marker values, one per step name, told apart only by reference because the class
 * adds no fields or equals.
 */
package app.resetpassword2;

public final class ResetPasswordStepMarker extends ResetPasswordStepMarkerBase {

    public static final ResetPasswordStepMarker idle = new ResetPasswordStepMarker();
    public static final ResetPasswordStepMarker loading = new ResetPasswordStepMarker();
    public static final ResetPasswordStepMarker success = new ResetPasswordStepMarker();
    public static final ResetPasswordStepMarker twoFactorRequired = new ResetPasswordStepMarker();
}
