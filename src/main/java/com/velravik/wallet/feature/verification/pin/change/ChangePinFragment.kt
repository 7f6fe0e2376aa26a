/*
 * First step of changing the PIN, where the user types a PIN on a keypad. Digit, submit and
 * long-submit presses are forwarded to ChangePinViewModel. Its navigation, valid-PIN and effect
 * streams are rendered through the shared PinChangeSteps helpers. The fingerprint and "forgot"
 * buttons are hidden on this screen.
 */
package com.velravik.wallet.feature.verification.pin.change

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.bindings.ChangePinBinding
import extensions.applyFragmentStatusBar
import app.ui.components2.observe
import javax.inject.Inject
import verification.pin.ChangePinBinder
import pinchange.PinChangeEffect
import pinchange.PinChangeNavigation
import pinchange.ChangePinViewModel
import app.session.ViewBindingScreen
import viewmodel.ViewModelFactory

class ChangePinFragment : ViewBindingScreen<ChangePinBinding>(ChangePinBinder) {

    /**
     * Must be injected before the viewModel delegate is first read in onViewCreated, because the
     * delegate builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: ChangePinViewModel by viewModels { viewModelFactory }

    override val screenName: String
        get() = "account_change_pin"

    override fun onResume() {
        super.onResume()
        // The transparent status bar is reapplied on every resume, not only when the view is
        // created.
        applyFragmentStatusBar(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.pinCode) {
            fingerprintButtonVisible = false
            forgotButtonVisible = false
        }

        binding.backBtn.setOnClickListener { viewModel.backClicked() }
        binding.pinCode.apply {
            setOnSubmitClicked { viewModel.authenticateUser() }
            // A long press on submit calls a separate authenticateUserForDev path instead of
            // authenticateUser.
            setOnSubmitLongClicked { viewModel.authenticateUserForDev() }
            setOnDigitClicked { num -> viewModel.handleInputNumber(num) }
        }

        // All three streams are observed again each time the view is created.
        observe(viewModel.navigateTo, this::onNavigation)
        observe(viewModel.validPinCode, this::onPinCode)
        observe(viewModel.viewEffect, this::onViewEffect)
    }

    private fun onNavigation(navigation: PinChangeNavigation?) = PinChangeSteps.navigate(this, navigation)

    /**
     * The PIN is drawn into the pin view of the binding.
     */
    private fun onPinCode(pin: String?) = PinChangeSteps.showPin(binding.pin, pin)

    private fun onViewEffect(effect: PinChangeEffect?) = PinChangeSteps.showEffect(this, effect)
}
