/*
 * Suspends in the fragment's view model handleAction, passing onEffect as the callback that
 * receives effects.
 */
package app.phone.signup

import com.velravik.features.createaccount.input.phone.PhoneInputFragment
import mvi.MviEffect

suspend fun PhoneInputFragment.observePhoneInputState(onEffect: (MviEffect) -> Unit) {
    viewModel.handleAction(onEffect)
}
