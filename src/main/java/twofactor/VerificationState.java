/*
 * Provides four distinct shared instances, idle, loading, success and failure, of this AuthState
 * subtype, each created once when the class initializes.
 */
package twofactor;

public final class VerificationState extends AuthState {

    public final static VerificationState idle = new VerificationState();

    public final static VerificationState loading = new VerificationState();

    public final static VerificationState success = new VerificationState();

    public final static VerificationState failure = new VerificationState();
}
