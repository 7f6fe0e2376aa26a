/*
 * Validation flag for the phone field: NONE when the text is empty or valid, ERROR otherwise.
 */
package phone.number.setup;

public enum PhoneValidationState {
   NONE,
   ERROR;
}
