/*
 * Shows the instructions for linking an authenticator app, with tappable app names inside a
 * localized text, and routes those taps and the screen's buttons to Setup2FAAppViewModel.
 * onViewCreated first turns annotated ranges of the instruction string into clickable spans and
 * wires the toolbar, buttons and secret code, then builds the view model from the setup data
 * argument and injected providers and subscribes five flows. The spans and listeners read the
 * viewModel field only when tapped, so assigning it at the end of onViewCreated is enough.
 * Navigation is passed to Setup2FAAppSteps, after a Back value has also gone to the activity's
 * dispatcher.
 */
package com.velravik.wallet.feature.account.twofactor

import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.lifecycle.coroutineScope
import app.session.ViewBindingScreen
import com.velravik.wallet.R
import app.injection.SwitchingProviderThree
import databinding.Setup2FAAppBinding
import javax.inject.Inject
import app.util2.LazyFactory
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import screens.collectWhenStarted
import twofactor.Setup2FAAppBindingInflater
import twofactor.Setup2FAAppFragmentArgs
import twofactor.Setup2FAAppViewModel
import twofactor.Setup2FAAppViewModelFactory
import views.clicksWith
import views.modifySpan

class Setup2FAAppFragment : ViewBindingScreen<Setup2FAAppBinding>(Setup2FAAppBinding::inflate) {

    /** Set by the fragment injector. */
    @JvmField
    var tracker: app.analytics.params.ScreenViewTracker? = null

    private val navArgs by ViewModelDelegate(Setup2FAAppFragmentArgs::class) { requireArguments() }

    override val screenName = "account_two_factor_setup_app"

    @Inject
    lateinit var dependencies: Setup2FAAppViewModelFactory

    private val setupAppLauncher = LazyFactory.createUnsafeLazy { requireContext().packageManager }

    lateinit var viewModel: Setup2FAAppViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val current = SpannableString.valueOf(getText(R.string.two_factor_auth_device_setup_info))
        // Only Annotation spans are collected; a string without annotations gives an empty array,
        // and both lookups below then leave the text plain.
        val spans = current.getSpans(0, current.length, Annotation::class.java)

        // makes the annotated app names in the text clickable
        spans.find { it.value == "ga" }?.let { span ->
            current.modifySpan(span) {
                viewModel.onClickGoogleAuthenticator()
            }
        }

        // The first annotation whose value is authy becomes the second link; if it is missing,
        // that name stays ordinary text.
        spans.find { it.value == "authy" }?.let { span ->
            current.modifySpan(span) {
                viewModel.onClickAuthy()
            }
        }

        binding.deviceSetupInfo.apply {
            // LinkMovementMethod lets the TextView pass taps to the clickable spans; without it
            // the app names would be drawn but would not react.
            movementMethod = LinkMovementMethod.getInstance()
            text = current
        }

        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.onClickBackButton()
            }
            // The clicks are collected while this view lives, not the whole fragment.
            val lifecycle = viewLifecycleOwner.lifecycle
            buttonCancel.clicksWith(lifecycle.coroutineScope) { viewModel.onClickCancelButton() }
            buttonNext.clicksWith(lifecycle.coroutineScope) { viewModel.onClickNextButton() }
            secretCode.setOnClickListener { viewModel.onClickSecretCode() }
        }

        // builds the view model from the factory's injected providers
        val providers = dependencies.providers
        val viewModel = Setup2FAAppViewModel(
            navArgs.setupData,
            providers.a.get(),
            providers.b.get(),
            (providers.c as SwitchingProviderThree).component.accountRepository(),
            providers.d.get()
        )

        collectWhenStarted(viewModel.navigation, ::onNavigation)
        collectWhenStarted(viewModel.viewEffect, ::onViewEffect)
        collectWhenStarted(viewModel.nextButtonState, ::onNextButtonState)
        collectWhenStarted(viewModel.secretCode, ::onSecreteCode)
        collectWhenStarted(viewModel.copiedSecretCode, ::onCopiedSecretCode)

        this.viewModel = viewModel
    }

    private fun onNavigation(navigation: Setup2FAAppViewModel.Navigation) {
        if (navigation is Setup2FAAppViewModel.Navigation.Back) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Setup2FAAppSteps receives every navigation value, Back included, after the dispatcher
        // call above.
        Setup2FAAppSteps.navigate(this, navigation)
    }

    private fun onViewEffect(effect: Setup2FAAppViewModel.ViewEffect) {
        if (effect is Setup2FAAppViewModel.ViewEffect.ShowError) {
            Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onNextButtonState(enabled: Boolean?) {
        // Null counts as disabled, so Next stays off until the view model emits true.
        binding.buttonNext.isEnabled = enabled == true
    }

    private fun onSecreteCode(code: String) {
        binding.secretCode.text = code
    }

    private fun onCopiedSecretCode(code: String) {
        // The toast shows whatever text the copiedSecretCode flow emits.
        Toast.makeText(requireContext(), code, Toast.LENGTH_SHORT).show()
    }

    val fragmentName get() = screenName
}
