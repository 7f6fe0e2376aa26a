package feature.verification;

/**
 * VerificationDefaults' companion; it holds no members of its own.
 */
public final class DefaultsCompanion {
}
