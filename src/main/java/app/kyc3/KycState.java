/*
 * Base type with no members for KYC navigation events and verification results.
 */
package app.kyc3;

public abstract class KycState {}
