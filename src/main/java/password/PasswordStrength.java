package password;

/**
 * The result of checking an input against its pattern: nothing typed, no match, or a match.
 */
public enum PasswordStrength {
    EMPTY,
    INVALID,
    VALID
}
