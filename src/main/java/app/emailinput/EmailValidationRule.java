/*
 * Four EmailValidationRule actions with no fields. equals is not overridden, so the constants
 * differ only by identity and must be compared with ==.
 */
package app.emailinput;

public final class EmailValidationRule implements EmailValidationMarker {
    public static final EmailValidationRule FIRST = new EmailValidationRule();
    public static final EmailValidationRule SECOND = new EmailValidationRule();
    public static final EmailValidationRule THIRD = new EmailValidationRule();
    public static final EmailValidationRule FOURTH = new EmailValidationRule();
}
