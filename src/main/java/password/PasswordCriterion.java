package password;

/**
 * One rule a password can meet, in the order that the criteria list reports them.
 */
public enum PasswordCriterion {
    UPPERCASE,
    LOWERCASE,
    NUMBER,
    SYMBOLS,
    CHARACTERS
}
