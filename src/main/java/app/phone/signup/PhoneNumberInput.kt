/*
 * Action carrying the raw phone field text. It is stored without validation until submit.
 */
package app.phone.signup

data class PhoneNumberInput(val phone: String) : PhoneSection
