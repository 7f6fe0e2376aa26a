/*
 * Three shared failure values; with no equals override they compare by identity, and handleError
 * posts two of them.
 */
package app.beneficiary2;

public final class ValidationFailure extends ValidationResult {
    public static final ValidationFailure EMPTY_FIELD = new ValidationFailure();
    public static final ValidationFailure TOO_SHORT_FIELD = new ValidationFailure();
    public static final ValidationFailure INVALID_FIELD = new ValidationFailure();
}
