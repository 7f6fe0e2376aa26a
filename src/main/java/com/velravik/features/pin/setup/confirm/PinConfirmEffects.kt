package com.velravik.features.pin.setup.confirm

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.keypad.KeyboardDefault
import com.velravik.wallet.R
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Handles the confirmation's effects while the screen shows: Back (KeyboardDefault.first) returns
 * to the PIN creation step; a stored PIN (KeyboardDefault.second) opens the main screen and
 * leaves the PIN steps behind.
 */
suspend fun PinConfirmFragment.collectEffects() {
    viewModel.effectChannel.receiveAsFlow().collect { effect ->
        when (effect) {
            KeyboardDefault.first -> findNavController().popBackStack()
            KeyboardDefault.second -> findNavController().navigate(
                R.id.mainFragment, null, navOptions { popUpTo(R.id.bottom_sheet_passcode) { inclusive = true } },
            )
        }
    }
}
