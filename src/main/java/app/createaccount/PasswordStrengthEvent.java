/*
 * Marker subtype of PasswordUiEvent for strength results; it declares no members.
 */
package app.createaccount;

public interface PasswordStrengthEvent extends PasswordUiEvent {
}
