/*
 * Fixed status values that GiftCardFragmentAction writes to validationStatus after checking the
 * code. They are compared by identity, and null means cleared, as posted whenever the code input
 * changes.
 */
package app.giftcard;

public final class InputValidationStatus extends FieldError {
    public static final InputValidationStatus TOO_MANY_CHARACTERS = new InputValidationStatus();
    public static final InputValidationStatus HAS_SPACE = new InputValidationStatus();
    public static final InputValidationStatus INVALID = new InputValidationStatus();
    public static final InputValidationStatus INVALID_FORMAT = new InputValidationStatus();
    public static final InputValidationStatus VALID = new InputValidationStatus();
}
