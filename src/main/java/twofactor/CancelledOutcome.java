/*
 * Provides a single shared instance, cancelled, of this AuthParamError subtype.
 */
package twofactor;

public final class CancelledOutcome extends AuthParamError {

    public final static CancelledOutcome cancelled = new CancelledOutcome();
}
