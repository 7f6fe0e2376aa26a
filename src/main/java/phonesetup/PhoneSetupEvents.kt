package phonesetup

import phone.number.setup.ActiveTradesViewModel
import phone.number.setup.PhoneErrorEvent
import phone.number.setup.PhoneValidationState

/** The phone number field's validation, as the setup screen shows it. */
typealias CodeInputUiState = PhoneValidationState

/** An error of the phone number setup. */
typealias PhoneNumberSetupErrorEvent = PhoneErrorEvent

/** An event of the phone number setup screen. */
typealias PhoneNumberSetupEvent = ActiveTradesViewModel

/** The number is saved: the screen hands its results back and closes. */
object PhoneNumberSavedEvent : ActiveTradesViewModel()

/** The number is saved and two-factor setup must follow, for this number. */
data class TwoFactorSetupRequiredEvent(val phoneNumber: String) : ActiveTradesViewModel()

/** The number is saved and two-factor setup is skipped. */
object SkipTwoFactorSetupEvent : ActiveTradesViewModel()
