/*
 * Lists the available two-factor methods, marks the one in use and the selected type, and forwards
 * taps, back presses and navigation to Setup2FAViewModel and ScreenRouter. The view model is
 * created once per fragment instance and reused when the view is recreated, so state set from
 * results is kept. Results come back two ways: onActivityResult updates methodTo and methodFrom
 * and refreshes the list, while onResume reads one pending key from a saved-state handle written
 * by the nested screens, removes it and passes the value on. After each load, onLoading copies
 * methodFrom into the adapter, so the checked row follows the latest result.
 */
package com.velravik.wallet.feature.account.twofactor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import app.session.ViewBindingScreen
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.domain.features.usersettings.TwoFactorAuthType
import common.AuthMethodsAdapter
import app.adapters.BackPressCallback
import databinding.Setup2FABinding
import javax.inject.Inject
import ktx.addCallback
import androidx.navigation.findNavController
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import routing.ScreenRouter
import screens.collectWhenStarted
import twofactor.Setup2FABindingInflater
import twofactor.Setup2FAFragmentArgs
import twofactor.Setup2FAViewModel
import twofactor.Setup2FAViewModelFactory

class Setup2FAFragment : ViewBindingScreen<Setup2FABinding>(Setup2FABindingInflater) {

    /** Set by the fragment injector. */
    @JvmField
    var tracker: app.analytics.params.ScreenViewTracker? = null

    /** Set by the fragment injector. */
    @JvmField
    var helper: app.session2.SessionHolder? = null

    private val navArgs by ViewModelDelegate(Setup2FAFragmentArgs::class) { requireArguments() }

    override val screenName = "account_two_factor"

    @Inject
    lateinit var viewModelFactory: Setup2FAViewModelFactory

    @Inject
    lateinit var router: ScreenRouter

    lateinit var viewModel: Setup2FAViewModel

    var backPressedCallback: BackPressCallback? = null

    lateinit var authMethodsAdapter: AuthMethodsAdapter

    val fragmentName get() = screenName

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK and CANCELED are handled; any other result code changes nothing. A RESULT_OK
        // without setup data still refreshes the list but keeps the previous methodTo and
        // methodFrom.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val setupData =
                    data?.getSerializableExtra("TWO_FACTOR_SETUP_DATA_BUNDLE_KEY") as TwoFactorSetupData?
                if (setupData != null) {
                    viewModel.methodTo = setupData.methodTo
                    viewModel.methodFrom = setupData.methodFrom
                }
                viewModel.refreshAuthMethods()
            }

            Activity.RESULT_CANCELED -> {
                // Cancelling clears only methodTo, so methodFrom still names the method in use
                // when the list reloads.
                viewModel.methodTo = null
                viewModel.refreshAuthMethods()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses from the activity go to onClickBackButton, the same path as the toolbar
        // arrow.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onClickBackButton()
        }
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()

        // results handed back by the nested setup screens through the activity's navigation host
        val savedStateHandle = requireActivity().findNavController(2131362827).currentBackStackEntry?.savedStateHandle ?: return

        // If there is no current entry or handle, the method returns early. The keys are checked
        // in order, and only the first one present is observed on each resume; e.g. with both a
        // phone result and a code result pending, the code result waits for a later resume.
        if (savedStateHandle.contains("PHONE_NUMBER_RESULT_TWO_FA_KEY")) {
            savedStateHandle.getLiveData<TwoFactorSetupData>("PHONE_NUMBER_RESULT_TWO_FA_KEY")
                .observe(viewLifecycleOwner) { result ->
                    savedStateHandle.remove<Boolean>("PHONE_NUMBER_RESULT_TWO_FA_KEY")
                    // The key is removed before the result is handled, so resuming again does not
                    // hand the same result to the view model a second time.
                    viewModel.onPhoneNumberResult(result)
                }
        } else if (savedStateHandle.contains("SECURITY_QUESTIONS_SETUP_RESULT_KEY")) {
            savedStateHandle.getLiveData<Boolean>("SECURITY_QUESTIONS_SETUP_RESULT_KEY")
                .observe(viewLifecycleOwner) { result ->
                    savedStateHandle.remove<Boolean>("SECURITY_QUESTIONS_SETUP_RESULT_KEY")
                    viewModel.onSecurityQuestionsResult(result)
                }
        } else if (savedStateHandle.contains("TWO_FAC_CODE_RESULT_KEY")) {
            savedStateHandle.getLiveData<Boolean>("TWO_FAC_CODE_RESULT_KEY")
                .observe(viewLifecycleOwner) { result ->
                    savedStateHandle.remove<Boolean>("TWO_FAC_CODE_RESULT_KEY")
                    viewModel.onTwoFactorCodeResult(result)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view; its click lambda reads the viewModel field, which
        // is assigned at the end of this method.
        val adapter = AuthMethodsAdapter { method -> viewModel.onAuthMethodClicked(method) }
        authMethodsAdapter = adapter

        with(binding) {
            authMethods.adapter = adapter
            toolbar.setNavigationOnClickListener {
                viewModel.onClickBackButton()
            }
        }

        // builds the view model from the factory's injected providers
        // (once: it outlives the view, made again when a flow opened over the host comes back)
        val providers = viewModelFactory.providers
        // The field is tested, not the local value, so a new fragment instance always builds a
        // fresh view model from navArgs.authType.
        val viewModel = if (this::viewModel.isInitialized) this.viewModel else Setup2FAViewModel(
            providers.userSettingsProvider.get(),
            navArgs.authType,
            providers.securitySettingsProvider.get(),
            providers.errorHandlerProvider.get()
        )

        collectWhenStarted(viewModel.loading, ::onLoading)
        collectWhenStarted(viewModel.authType, ::onAuthType)
        collectWhenStarted(viewModel.navigation, ::onNavigation)
        collectWhenStarted(viewModel.viewEffect, ::onViewEffect)
        collectWhenStarted(viewModel.authMethods, ::onAuthMethods)

        this.viewModel = viewModel
    }

    private fun onLoading(loading: Boolean?) {
        // A null value counts as not loading: the spinner hides and the selection update below
        // runs.
        binding.progress.isVisible = loading == true
        // Each load ends with the method in use known: its row is checked.
        if (loading != true) authMethodsAdapter.selectedMethod = viewModel.methodFrom
    }

    private fun onAuthType(authType: TwoFactorAuthType) {
        // The selected type is pushed to the adapter whenever it is emitted, separately from the
        // loading cycle that sets the selected method.
        authMethodsAdapter.selectedType = authType
    }

    private fun onNavigation(navigation: Setup2FAViewModel.Navigation) {
        router.navigate(this, navigation)
    }

    private fun onViewEffect(effect: Setup2FAViewModel.ViewEffect) {
        if (effect is Setup2FAViewModel.ViewEffect.ShowError) {
            Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onAuthMethods(methods: List<TwoFactorAuthMethod>) {
        authMethodsAdapter.submitList(methods)
    }
}
