/*
 * Empty final class with no members.
 */
package feature.verification;

public final class VerificationUtils {
}
