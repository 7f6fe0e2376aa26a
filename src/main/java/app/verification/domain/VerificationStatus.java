/*
 * Four verification states with no data or behavior of their own.
 */
package app.verification.domain;

public enum VerificationStatus {

    VERIFIED,
    IN_PROGRESS,
    REJECTED,
    DEFAULT

}
