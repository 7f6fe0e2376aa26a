/*
 * Provides a single shared instance, successOutcome, of this AuthParamError subtype.
 */
package twofactor;

public final class SuccessOutcome extends AuthParamError {

    public final static SuccessOutcome successOutcome = new SuccessOutcome();
}
