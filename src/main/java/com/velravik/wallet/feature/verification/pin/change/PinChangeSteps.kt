package com.velravik.wallet.feature.verification.pin.change

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.ui4.FeedbackUtils
import app.session.SelectionListener
import com.velravik.wallet.R
import com.velravik.wallet.feature.verification.pin.CodeInputView
import pinchange.PinChangeEffect
import pinchange.PinChangeNavigation
import verification.pin.OpenVerifyPin

/**
 * What the steps of the PIN change (ChangePinFragment, ChangeSetupPinFragment,
 * ChangeVerifyPinFragment) do with their view models' navigation, typed digits and messages. The
 * steps run in ChangePinHostFragment's nested graph; leaving the change goes up in the host's graph.
 */
internal object PinChangeSteps {

    private fun leave(fragment: Fragment) {
        var host: Fragment? = fragment
        while (host != null && host !is ChangePinHostFragment) host = host.parentFragment
        if (host == null || !NavHostFragment.findNavController(host).navigateUp()) {
            fragment.requireActivity().finish()
        }
    }

    fun navigate(fragment: Fragment, navigation: PinChangeNavigation?) {
        when (navigation) {
            null -> Unit
            PinChangeNavigation.Back -> if (!fragment.findNavController().popBackStack()) leave(fragment)
            PinChangeNavigation.SetupPin -> fragment.findNavController().navigate(R.id.toChangeSetupPin)
            is PinChangeNavigation.VerifyPin -> fragment.findNavController().navigate(OpenVerifyPin(navigation.pin))
            PinChangeNavigation.Done -> {
                (fragment as? SelectionListener)?.let { FeedbackUtils.showSuccess(it, R.string.pin_change_done, null, true) }
                leave(fragment)
            }
        }
    }

    fun showPin(pinView: CodeInputView, pin: String?) {
        pinView.code = pin
    }

    fun showEffect(listener: SelectionListener, effect: PinChangeEffect?) {
        when (effect) {
            null -> Unit
            PinChangeEffect.WrongPin -> FeedbackUtils.showError(listener, R.string.pin_change_wrong_pin)
            PinChangeEffect.PinsDoNotMatch -> FeedbackUtils.showError(listener, R.string.pin_change_mismatch)
        }
    }
}
