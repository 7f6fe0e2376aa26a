package feature.verification;

/**
 * IdDefaults' companion, under the name IdDefaults gives it; it holds no members of its own.
 */
public final class ChangePasswordViewModel {
}
