/*
 * Abstract base with no state, extended by the KYC screen event classes.
 */
package app.kyc2;

public abstract class KycEvent {
}
