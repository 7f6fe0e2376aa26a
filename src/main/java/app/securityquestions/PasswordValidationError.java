package app.securityquestions;

/**
 * Two validation failures: value not unique, or too short.
 */
public enum PasswordValidationError {
    NOT_UNIQUE_ERROR,
    TOO_SHORT_ERROR
}
