/*
 * A stateless singleton that mapErrorToState posts when no specific error applies.
 */
package app.verification.personal;

public final class GenericVerificationError extends VerificationError {
    public static final GenericVerificationError INSTANCE = new GenericVerificationError();
}
