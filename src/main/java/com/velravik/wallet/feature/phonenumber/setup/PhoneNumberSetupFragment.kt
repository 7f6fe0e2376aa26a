/*
 * Collects a phone number with its country and sends every user step to PhoneNumberSetupViewModel
 * as an Action. It then renders the view model's streams: the button's enabled state, the input
 * error, the country code and label, the number hint, toasts and navigation. System back and the
 * toolbar's up click both become OnBackNavigationClicked, and the view model answers with
 * NavigateUp. Security-question answers come back through the current back-stack entry's saved
 * state under a fixed key. They are read in onResume and passed on as SecurityDataChanged.
 */
package com.velravik.wallet.feature.phonenumber.setup

import app.bindings.PhoneNumberSetupBinding
import com.velravik.wallet.R
import app.ui.components2.observe
import extensions.setVisibleIf
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil as PhoneCodeFormatter
import phone.number.setup.PhoneNumberSetupFragmentArgs
import phone.number.setup.PhoneNumberSetupViewModel
import app.session.ViewBindingScreen
import viewevents.onClick
import viewevents.textChanges
import viewmodel.ViewModelFactory

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.verification.domain.CountryDomainModel

import javax.inject.Inject

internal class PhoneNumberSetupFragment :
    ViewBindingScreen<PhoneNumberSetupBinding>(PhoneNumberSetupBinding::inflate) {

    override val screenName: String = "account_phone_setup"

    /**
     * Read lazily from the fragment's arguments; flowAction and isRegistrationFlow drive the add
     * and verify actions and the link's visibility.
     */
    private val navArgs: PhoneNumberSetupFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: PhoneNumberSetupViewModel by viewModels { viewModelFactory }

    /**
     * The libphonenumber PhoneNumberUtil, imported under the PhoneCodeFormatter alias.
     */
    @Inject
    lateinit var countryAdapter: PhoneCodeFormatter

    /**
     * Set in onAttach and removed in onDetach, so it is null outside that span. onNavigation
     * disables it to let a back press pass through.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    /** The arguments, the back callback and the dial codes, for the screen's shared observers. */
    val args: PhoneNumberSetupFragmentArgs get() = navArgs

    val backPressedCallback: OnBackPressedCallback? get() = backPressCallback

    /**
     * Builds a new DialCodeProvider around the injected formatter on every read; nothing is
     * cached.
     */
    val dialCodeProvider: DialCodeProvider get() = DialCodeProvider(countryAdapter)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is at least started.
        backPressCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.emitAction(PhoneNumberSetupViewModel.Action.OnBackNavigationClicked)
        }
    }

    override fun onDetach() {
        // Removing it here keeps a detached fragment from handling back presses.
        backPressCallback?.remove()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        // 2131362827: nav host view of the activity
        val securityQuestionsData =
            requireActivity().findNavController(2131362827).currentBackStackEntry?.savedStateHandle
        // onResume runs on every return to the screen. The hasObservers check stops each return
        // from adding another observer, which would emit SecurityDataChanged once per observer for
        // a single result. The check counts observers from anywhere, not just this fragment.
        if (securityQuestionsData != null &&
            !securityQuestionsData.getLiveData<SecurityQuestionsData>("SECURITY_QUESTIONS_ANSWERS_RESULT_KEY").hasObservers()
        ) {
            securityQuestionsData.getLiveData<SecurityQuestionsData>("SECURITY_QUESTIONS_ANSWERS_RESULT_KEY")
                .observe(viewLifecycleOwner) { data ->
                    viewModel.emitAction(
                        PhoneNumberSetupViewModel.Action.SecurityDataChanged(
                            securityQuestionsData = data,
                        )
                    )
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.emitAction(PhoneNumberSetupViewModel.Action.OnBackNavigationClicked)
            }
            // The country button opens the country picker; a pick selects that region and empties the number.
            btnChooseCountry.setOnClickListener { phone.number.setup.PhoneNumberSetupLambda(this@PhoneNumberSetupFragment, 2).invoke() }
            // The clicks and text changes are collected while this view lives, not the whole fragment.
            val lifecycleScope = viewLifecycleOwner.lifecycleScope
            // The lambda's receiver is the current text, so each edit sends the whole current text
            // as newPhoneNumber.
            etPhoneNumber.textChanges(lifecycleScope) {
                viewModel.emitAction(
                    PhoneNumberSetupViewModel.Action.OnPhoneChange(
                        newPhoneNumber = this,
                    )
                )
            }
            // The click passes SecurityQuestionsData.DEFAULT_EMPTY, not answers from the saved
            // state. Those reach the view model separately through SecurityDataChanged in
            // onResume.
            btnAddPhoneNumber.onClick(lifecycleScope) {
                viewModel.emitAction(
                    PhoneNumberSetupViewModel.Action.OnAddPhoneNumberClicked(
                        flowAction = navArgs.flowAction,
                        navigationResult = SecurityQuestionsData.DEFAULT_EMPTY,
                    )
                )
            }
            tvSkipForNow.onClick(lifecycleScope) {
                viewModel.emitAction(PhoneNumberSetupViewModel.Action.OnSkipClicked)
            }
            // The result key passed here is the same string onResume observes, so the two must
            // change together.
            tvVerifyAddress.onClick(lifecycleScope) {
                viewModel.emitAction(
                    PhoneNumberSetupViewModel.Action.OnVerifyClicked(
                        flowAction = navArgs.flowAction,
                        navigationResultKey = "SECURITY_QUESTIONS_ANSWERS_RESULT_KEY",
                    )
                )
            }
        }

        // Each handler takes its stream's value type: countries delivers ViewEffect toasts,
        // formattedNumber the button's enabled flag and valid the input state.
        observe(viewModel.countries, ::onViewEffect)
        observe(viewModel.navigation, ::onNavigation)
        observe(viewModel.loading, ::onLoading)
        observe(viewModel.formattedNumber, ::onEnabled)
        observe(viewModel.valid, ::onPhoneInputState)
        observe(viewModel.selectedRegion, ::onSelectedCountry)
        observe(viewModel.formattedPrefix, ::onPhoneExample)

        // The verify-address link is shown only in the registration flow.
        setVisibleIf(
            view = binding.tvVerifyAddress,
            isVisible = navArgs.isRegistrationFlow,
        )
    }

    private fun onLoading(isLoading: Boolean?) {
        // Disables the add button while loading, and a null value counts as not loading. onEnabled
        // writes the same property, so whichever stream emits last sets it.
        binding.btnAddPhoneNumber.isEnabled = !(isLoading ?: false)
    }

    private fun onPhoneInputState(phoneInputState: PhoneInputState) {
        // Only InvalidPhoneNumber shows an error text, taken from its resource id; any other state
        // clears the error.
        binding.inputLayoutPhoneNumber.error = when (phoneInputState) {
            is PhoneInputState.InvalidPhoneNumber -> getString(phoneInputState.errorResId)
            else -> null
        }
    }

    private fun onSelectedCountry(countryData: CountryDomainModel) {
        binding.tvCountryCode.text = countryData.code
        binding.tvCountryLabel.text = countryData.label
    }

    private fun onPhoneExample(phoneExample: String) {
        binding.inputLayoutPhoneNumber.hint = phoneExample
    }

    private fun onEnabled(enabled: Boolean?) {
        // Unlike onLoading, a null here disables the button.
        binding.btnAddPhoneNumber.isEnabled = enabled ?: false
    }

    private fun onViewEffect(effect: PhoneNumberSetupViewModel.ViewEffect) {
        // Only resource-id toasts are shown; other effects are ignored.
        when (effect) {
            is PhoneNumberSetupViewModel.ViewEffect.ShowToastMessage ->
                Toast.makeText(requireContext(), effect.messageResId, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    private fun onNavigation(navigation: PhoneNumberSetupViewModel.Navigation) {
        when (navigation) {
            is PhoneNumberSetupViewModel.Navigation.NavigateUp -> {
                // On its host's first screen, up leaves the host as system back does, past this screen's own callback.
                if (!findNavController().navigateUp()) {
                    // With the callback still enabled, the dispatcher would hand this press back
                    // to it, emitting OnBackNavigationClicked again instead of leaving.
                    backPressCallback?.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            is PhoneNumberSetupViewModel.Navigation.NavigateToOtpVerification -> {
                // Each forward destination receives the navigation's args converted to a Bundle.
                findNavController().navigate(
                    R.id.enterOTPFragment2,
                    navigation.args.toBundle()
                )
            }
            is PhoneNumberSetupViewModel.Navigation.NavigateToTwoFactorSetup -> {
                findNavController().navigate(
                    R.id.twoFactorHostFragment,
                    navigation.args.toBundle()
                )
            }
            is PhoneNumberSetupViewModel.Navigation.NavigateToAddressSetup -> {
                findNavController().navigate(
                    R.id.residentialAddressFragment,
                    navigation.args.toBundle()
                )
            }
            is PhoneNumberSetupViewModel.Navigation.NavigateToSecurityQuestions -> {
                findNavController().navigate(
                    R.id.securityQuestionsFragment,
                    navigation.args.toBundle()
                )
            }
            is PhoneNumberSetupViewModel.Navigation.NavigateToAddPhoneNumber -> {}
        }
    }
}
