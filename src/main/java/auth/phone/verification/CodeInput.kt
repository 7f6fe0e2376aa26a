/*
 * Carries the text currently typed into the verification code field.
 */
package auth.phone.verification

data class CodeInput(val code: String) : SettingsUiEvent
