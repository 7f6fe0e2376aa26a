/*
 * Step of the PIN change where the user enters the new PIN. Both the system back press and the
 * on-screen back button go to the view model's backClicked. The entered PIN is reset to empty on
 * every resume. Keypad presses are forwarded to ChangeSetupPinViewModel, and its navigation and
 * valid-PIN streams are rendered through PinChangeSteps; unlike the other PIN steps, no effect
 * stream is observed.
 */
package com.velravik.wallet.feature.verification.pin.change

import app.session2.SessionHolder as AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import backpress.register
import app.adapters.BackPressCallback
import app.bindings.SetupPinBinding
import app.ui.components2.observe
import javax.inject.Inject
import pinchange.ChangeSetupPinViewModel
import pinchange.PinChangeNavigation
import verification.pin.SetupPinBinder
import app.session.ViewBindingScreen
import viewmodel.ViewModelFactory

class ChangeSetupPinFragment : ViewBindingScreen<SetupPinBinding>(SetupPinBinder) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Built lazily through the injected factory, so injection must finish before the first access.
     */
    private val viewModel: ChangeSetupPinViewModel by viewModels { viewModelFactory }

    override val screenName: String
        get() = "account_change_pin_setup"

    /**
     * Holds the back-press registration for as long as the fragment is attached.
     */
    private var backCallback: BackPressCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered against the activity's dispatcher with this fragment as owner, so system back
        // calls backClicked instead of the default behaviour.
        backCallback = requireActivity().onBackPressedDispatcher.register(this) { viewModel.backClicked() }
    }

    override fun onDetach() {
        // The callback is removed before super.onDetach, so a detached fragment no longer handles
        // back presses.
        backCallback?.remove()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the state here means a return to this screen always starts with no digits
        // entered.
        viewModel.pinCodeState.set("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.backBtn.setOnClickListener { viewModel.backClicked() }

        with(binding.pinCode) {
            fingerprintButtonVisible = false
            forgotButtonVisible = false

            setOnSubmitClicked { viewModel.handlePinCode() }
            // A long press on submit calls bypassDigitsDev rather than handlePinCode.
            setOnSubmitLongClicked { viewModel.bypassDigitsDev() }
            setOnDigitClicked { num -> viewModel.handleInputNumber(num) }
        }

        // Inside with(viewModel), the method references must name the fragment explicitly, because
        // bare "this" would be the view model.
        with(viewModel) {
            observe(navigateTo, this@ChangeSetupPinFragment::onNavigation)
            observe(validPinCode, this@ChangeSetupPinFragment::onPinCode)
        }
    }

    private fun onNavigation(navigation: PinChangeNavigation?) = PinChangeSteps.navigate(this, navigation)

    private fun onPinCode(pin: String?) = PinChangeSteps.showPin(binding.pin, pin)
}
