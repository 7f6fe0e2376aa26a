/*
 * Provides a single shared instance, resendCode, of this FragmentComponent subtype.
 */
package twofactor;

public final class ResendCodeEvent extends FragmentComponent {

    public final static ResendCodeEvent resendCode = new ResendCodeEvent();
}
