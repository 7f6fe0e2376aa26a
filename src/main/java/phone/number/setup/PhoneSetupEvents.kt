package phone.number.setup

import com.velravik.wallet.R

/** An error of the phone number setup, shown as its message. */
abstract class PhoneErrorEvent : PhoneNumberSetupViewModel.ViewEffect.ShowToastMessage(R.string.something_went_wrong) {
    override val messageResId: Int
        get() = when (this) {
            is IncorrectPhoneEvent -> R.string.error_incorrect_phone_number_length_or_format
            is PhoneAlreadyExistsEvent -> R.string.error_phone_already_exists
            is LandLinePhoneEvent -> R.string.error_landline_phone_number
            is VoipPhoneEvent -> R.string.error_voip_number_disabled
            is NetworkErrorEvent -> R.string.internet_connection_error
            else -> R.string.something_went_wrong
        }
}

/** An event of the phone number setup screen, under the name its events extend. */
abstract class ActiveTradesViewModel
