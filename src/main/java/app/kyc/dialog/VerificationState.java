/*
 * Abstract base for verification states such as KycVerified and UnverifiedState; it declares no
 * members.
 */
package app.kyc.dialog;

public abstract class VerificationState {
}
