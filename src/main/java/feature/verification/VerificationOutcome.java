/*
 * Base type for verification results, such as ProcessingOutcome.
 */
package feature.verification;

public abstract class VerificationOutcome {
}
