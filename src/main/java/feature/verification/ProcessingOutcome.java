/*
 * VerificationOutcome with two shared instances, approved and rejected, which can be told apart
 * only by identity.
 */
package feature.verification;

public final class ProcessingOutcome extends VerificationOutcome {
    public static final ProcessingOutcome approved = new ProcessingOutcome();
    public static final ProcessingOutcome rejected = new ProcessingOutcome();
}
