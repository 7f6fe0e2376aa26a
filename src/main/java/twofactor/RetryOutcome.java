/*
 * Provides a single shared instance, retry, of this AuthParamError subtype.
 */
package twofactor;

public final class RetryOutcome extends AuthParamError {

    public final static RetryOutcome retry = new RetryOutcome();
}
