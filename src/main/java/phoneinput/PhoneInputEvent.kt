package phoneinput

/** What the phone input step asks its screen to do. */
sealed interface PhoneInputEvent

object PhoneInputClearFocus : PhoneInputEvent

sealed interface PhoneInputNavigation : PhoneInputEvent

object PhoneInputBack : PhoneInputNavigation

class PhoneInputContinue(val phone: String) : PhoneInputNavigation

/** Opens the country picker with the currently selected ISO code. */
class PhoneInputCountryPicker(val selectedCode: String?) : PhoneInputNavigation

sealed interface PhoneInputError : PhoneInputEvent

/** The number was refused; the message is shown under the field. */
class PhoneInputFieldError(val message: String?) : PhoneInputError

object PhoneInputConnectionError : PhoneInputError

object PhoneInputGenericError : PhoneInputError
