/*
 * Step of the PIN change where the new PIN is entered again to confirm it. The view model is built
 * by hand from the enteredPin navigation argument and from the session store and auth error
 * handler taken from the injected factory's dependencies. Keypad and back presses call that view
 * model. Its navigation, PIN and effect streams are rendered through PinChangeSteps, as in the
 * other change-PIN steps.
 */
package com.velravik.wallet.feature.verification.pin.change

import app.session2.SessionHolder as AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.bindings.VerifyPinBinding
import app.ui.components2.observe
import javax.inject.Inject
import verification.pin.ChangeVerifyPinFragmentArgs
import pinchange.ChangeVerifyPinViewModel
import pinchange.ChangeVerifyPinViewModelFactory
import pinchange.PinChangeEffect
import pinchange.PinChangeNavigation
import verification.pin.VerifyPinBinder
import app.session.ViewBindingScreen

class ChangeVerifyPinFragment : ViewBindingScreen<VerifyPinBinding>(VerifyPinBinder) {

    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var viewModelFactory: ChangeVerifyPinViewModelFactory

    /**
     * Set at the end of onViewCreated. The click lambdas read it only when pressed, which is after
     * assignment.
     */
    lateinit var verifyViewModel: ChangeVerifyPinViewModel

    /**
     * Read lazily from the fragment's arguments. enteredPin is taken only when the factory's
     * create runs.
     */
    private val args by navArgs<ChangeVerifyPinFragmentArgs>()

    override val screenName: String
        get() = "account_change_pin_verification"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backBtn.setOnClickListener { verifyViewModel.backClicked() }
        with(binding.pinCode) {
            fingerprintButtonVisible = false
            forgotButtonVisible = false

            setOnSubmitClicked { verifyViewModel.authenticateUser() }
            setOnSubmitLongClicked { verifyViewModel.authenticateUserForDev() }
            setOnDigitClicked { num -> verifyViewModel.handleInputNumber(num) }
        }

        // The view model is built from the injected providers and the navigation argument
        val dependencies = viewModelFactory.dependencies
        // ViewModelProvider is scoped to this fragment, so an existing instance is returned and
        // create is not called again.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // create ignores modelClass and always builds a ChangeVerifyPinViewModel. The cast
            // holds because get is asked for exactly that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChangeVerifyPinViewModel(dependencies.sessionStore.get(), args.enteredPin, dependencies.authErrorHandler.get()) as T
        }).get(ChangeVerifyPinViewModel::class.java)

        with(viewModel) {
            // Each stream is observed on the local instance before it is stored in
            // verifyViewModel.
            observe(navigateTo, this@ChangeVerifyPinFragment::onNavigation)
            observe(validPinCode, this@ChangeVerifyPinFragment::onPinCode)
            observe(viewEffect, this@ChangeVerifyPinFragment::onViewEffect)
        }
        verifyViewModel = viewModel
    }

    private fun onNavigation(navigation: PinChangeNavigation?) = PinChangeSteps.navigate(this, navigation)

    private fun onPinCode(pin: String?) = PinChangeSteps.showPin(binding.pin, pin)

    private fun onViewEffect(effect: PinChangeEffect?) = PinChangeSteps.showEffect(this, effect)
}
