/*
 * First step of a password reset: the user enters an email and submits it. The view model's
 * effects then lead to a captcha, an error message or the next screen. In onViewCreated the view
 * model is built from the email and from providers in the injected holder; a saved email wins over
 * the navigation argument. Five of its streams are bound to methods here through FlowObserver. The
 * captcha controller is configured in onAttach and released in onDetach. A back callback, also
 * registered in onAttach, routes back presses to handleBackAndResetForDefaultFlow until
 * onNavigation disables it.
 */
package com.velravik.wallet.feature.verification.password.reset

import javax.inject.Provider as AccountFactory
import app.core.wrap.ConfigWrapper as AccountRepository
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.auth4.AuthErrorHandler
import captcha.CaptchaController
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.internal.ViewUtils
import app.bindings.FragmentResetPasswordBinding as ResetPasswordBinding
import app.factory.ProviderFactory
import app.resetpassword.ResetPasswordObservers as LambdaDispatcher
import javax.inject.Inject
import app.ui.components2.FlowObserver
import javax.inject.Provider as LazyDependency
import app.resetpassword.ApiClientHolder
import app.resetpassword.ResetPasswordBindingInflater
import app.resetpassword.ResetPasswordFragmentArgs
import app.resetpassword.ResetPasswordViewModel
import app.session.ViewBindingScreen
import app.validation.PasswordStrengthChecker
import views.clicks
import views.textChanges
import androidx.navigation.fragment.findNavController
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import com.velravik.wallet.R

class ResetPasswordFragment : ViewBindingScreen<ResetPasswordBinding>(
    ResetPasswordBindingInflater
) {

    // region Injected properties ------------------------------------------------------------------

    @Inject
    lateinit var captchaHelper: CaptchaController

    /**
     * Supplies the providers that onViewCreated casts and unwraps into the view model's
     * constructor arguments.
     */
    @Inject
    lateinit var apiClientHolder: ApiClientHolder

    // endregion

    // region State --------------------------------------------------------------------------------
    var backPressedCallback: OnBackPressedCallback? = null

    override val screenName = "forgot_password"

    // endregion

    // region Navigation ---------------------------------------------------------------------------

    private val navArgs by navArgs<ResetPasswordFragmentArgs>()

    // endregion

    // region View model ---------------------------------------------------------------------------

    lateinit var viewModel: ResetPasswordViewModel

    // endregion

    // region Lifecycle ----------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the dispatcher calls it only while the fragment is
        // started.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackAndResetForDefaultFlow()
        }

        // Captcha
        this.captchaHelper.lifecycleOwner = lifecycle.coroutineScope
        // This helper is built from the context passed to onAttach. Together with the scope set
        // just above, it must be in place before onViewEffect calls startVerification. The scope
        // is the fragment's, not the view's.
        this.captchaHelper.gt3Utils = GT3GeetestUtils(context)
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback?.remove()
        // captchaHelper is lateinit, and the check avoids UninitializedPropertyAccessException
        // when it was never set before detach.
        if (::captchaHelper.isInitialized) {
            this.captchaHelper.release()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the email text is saved, under ARGUMENT_EMAIL, and onViewCreated reads it back in
        // preference to the navigation argument. The ?. chain skips saving when the binding or the
        // field value is null.
        binding?.emailField?.value?.also {
            outState.putString(ARGUMENT_EMAIL, it.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open keyboard in 'Email' field automatically
        if (savedInstanceState == null) {
            // Runs only on first creation, so a restored screen does not reopen the keyboard.
            binding.emailField.textInputLayout.editText?.also { editText ->
                editText.post { ViewUtils.requestFocusAndShowKeyboard(editText, false) }
            }
        }

        // The clicks and text changes are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        // Observe 'Email' field and send information to view model
        binding.emailField.textInputLayout.editText?.textChanges(lifecycle.coroutineScope) { email ->
            viewModel.onEmailChanged(email)
        }

        // Toolbar back button
        binding.toolbar.setNavigationOnClickListener { popBackStack() }

        // "Submit" button
        binding.submitButton.clicks(lifecycle.coroutineScope) {
            viewModel.onClickSubmit()
        }

        // After recreation, what the user typed is restored. Otherwise the address passed in
        // through navigation is used.
        val email = savedInstanceState?.getString(ARGUMENT_EMAIL)
            ?: navArgs.email

        // Init viewModel
        val dependencies = apiClientHolder.dependencies
        // Constructed directly, so each new view gets a fresh instance. The casts throw
        // ClassCastException if a provider or its result is of another type.
        val model = ResetPasswordViewModel(
            email,
            (dependencies.accountProvider as AccountFactory<*>).get() as AccountRepository,
            (dependencies.validationProvider as LazyDependency<*>).get() as PasswordStrengthChecker,
            (dependencies.errorHandlerProvider as ProviderFactory).get() as AuthErrorHandler
        )

        // Observe view model
        FlowObserver.observe(
            this, model.navigationLiveData,
            LambdaDispatcher(
                1, this, ResetPasswordFragment::class.java, "onNavigation",
                "onNavigation(Lcom/velravik/wallet/feature/verification/password/reset/ResetPasswordViewModel\$Navigation;)V",
                0, 24
            )
        )
        // Error effects go to onViewEffect, which may start a captcha check or show a message.
        FlowObserver.observe(
            this, model.errorLiveData,
            LambdaDispatcher(
                1, this, ResetPasswordFragment::class.java, "onViewEffect",
                "onViewEffect(Lcom/velravik/wallet/feature/verification/password/reset/ResetPasswordViewModel\$ViewEffect;)V",
                0, 25
            )
        )
        // The view model's email is echoed back into the field through onEmail. onEmail writes
        // only when the text differs, so an echo does not set off another text change.
        FlowObserver.observe(
            this, model.emailInput,
            LambdaDispatcher(
                1, this, ResetPasswordFragment::class.java, "onEmail",
                "onEmail(Ljava/lang/String;)V", 0, 26
            )
        )
        // This stream's Boolean goes to onEmailValid, which sets or clears the field error.
        FlowObserver.observe(
            this, model.passwordLiveData,
            LambdaDispatcher(
                1, this, ResetPasswordFragment::class.java, "onEmailValid",
                "onEmailValid(Ljava/lang/Boolean;)V", 0, 27
            )
        )
        // This stream's Boolean enables or disables the submit button through onEnableResetButton.
        FlowObserver.observe(
            this, model.uiState,
            LambdaDispatcher(
                1, this, ResetPasswordFragment::class.java, "onEnableResetButton",
                "onEnableResetButton(Ljava/lang/Boolean;)V", 0, 28
            )
        )
        // Assigned after the observers; the email and click lambdas read this property only when
        // they run.
        viewModel = model
    }

    // endregion

    // region View model output --------------------------------------------------------------------

    /** Back on the first step leaves the reset; the callback steps aside so the back goes through. */
    fun handleBackAndResetForDefaultFlow() {
        // Delegates to ResetPasswordCallback with selector 0 and a null argument. onViewEffect
        // uses the same class with selectors 1 and 2 as captcha callbacks.
        app.resetpassword.ResetPasswordCallback(this, 0).invoke(null)
    }

    fun popBackStack() {
        // When this stack has nothing to pop, the toolbar back acts like a system back press on
        // the first step.
        if (!findNavController().popBackStack()) handleBackAndResetForDefaultFlow()
    }

    fun onNavigation(event: Any?) {
        when (event) {
            // The callback is disabled before back is dispatched again. Otherwise onBackPressed
            // would reach it again and call handleBackAndResetForDefaultFlow in a loop. Events not
            // listed are ignored.
            app.resetpassword.ResetStarted.INSTANCE -> {
                backPressedCallback?.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            is app.resetpassword.VerifyPasswordReset -> findNavController().navigate(
                R.id.openVerifyPasswordResetFragment, androidx.core.os.bundleOf("email" to event.email),
            )
        }
    }

    /** Captcha needed, no connection, API error or a captcha error. */
    fun onViewEffect(event: Any?) {
        // startVerification gets two callbacks built with selectors 1 and 2; any event not listed
        // is ignored.
        when (event) {
            app.resetpassword.ResetPasswordSendState -> captchaHelper.startVerification(
                app.resetpassword.ResetPasswordCallback(this, 1),
                app.resetpassword.ResetPasswordCallback(this, 2),
            )
            app.resetpassword.ResetPasswordSentEvent -> showNetworkError()
            app.resetpassword.ResetPasswordLoadingEvent -> FeedbackUtils.showError(this, R.string.something_went_wrong)
            is app.resetpassword.CaptchaError -> FeedbackUtils.showErrorMessage(this, event.message)
        }
    }

    fun onEmail(email: String?) {
        // Writes only when the text differs, so an echo of what the user just typed does not
        // rewrite the field.
        if (binding.emailField.value?.toString() != email) binding.emailField.value = email
    }

    /** A typed address that is not valid is marked on the field. */
    fun onEmailValid(valid: Boolean?) {
        // Empty or null text counts as not typed, so a blank field never shows the error, and null
        // validity also clears it. For example, text with valid false shows the message, while
        // text with valid null clears it.
        val typed = !binding.emailField.value.isNullOrEmpty()
        binding.emailField.error = if (typed && valid == false) getString(R.string.reset_password_invalid_email) else null
    }

    fun onEnableResetButton(enabled: Boolean?) {
        // Comparing with true makes both null and false disable the button.
        binding.submitButton.isEnabled = enabled == true
    }

    // endregion

    // region Companion ----------------------------------------------------------------------------

    companion object {
        /**
         * Key for the email in the saved-instance bundle.
         */
        private const val ARGUMENT_EMAIL = "ARGUMENT_EMAIL"
    }

    // endregion
}
