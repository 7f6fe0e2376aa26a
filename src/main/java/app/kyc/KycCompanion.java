/*
 * Empty final class; DocumentTypeHolder keeps one instance of it.
 */
package app.kyc;

public final class KycCompanion {
}
