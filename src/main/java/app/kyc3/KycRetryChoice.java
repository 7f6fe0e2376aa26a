/*
 * setVerificationState picks CONTACT_SUPPORT when no attempts remain.
 */
package app.kyc3;

public enum KycRetryChoice {
    RETRY,
    CONTACT_SUPPORT;

    KycRetryChoice() {}
}
