/*
 * An abstract, memberless base for the generic and network verification errors.
 */
package app.verification.personal;

public abstract class VerificationError {
}
