package app.phone.signup

import com.velravik.features.createaccount.input.phone.PhoneInputFragment

/**
 * Passes onEffect to the view model's handleAction and suspends for as long as that call does.
 */
suspend fun PhoneInputFragment.observePhoneInputState(onEffect: (PhoneAction) -> Unit) {
    viewModel.handleAction(onEffect)
}
