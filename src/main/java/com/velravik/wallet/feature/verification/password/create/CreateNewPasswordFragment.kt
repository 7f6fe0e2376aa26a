/*
 * Lets the user choose a new password during a reset. It builds its view model from the reset
 * token in its navigation arguments and from providers held by the injected factory. It then
 * routes the password field's text changes and the button's clicks into that view model. The view
 * model answers through five streams, and FlowObserver binds each one to a method here:
 * navigation, error effects, the list of met password criteria, the button's enabled flag and the
 * loading flag.
 */
package com.velravik.wallet.feature.verification.password.create

import javax.inject.Provider as AccountFactory
import app.core.wrap.ConfigWrapper as AccountService
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.auth4.AuthErrorHandler
import com.google.android.material.internal.ViewUtils
import createpassword.CreateNewPasswordViewModel
import password.PasswordCriterion as PasswordCriteriaType
import com.velravik.wallet.databinding.FragmentCreateNewPasswordBinding as CreateNewPasswordBinding
import app.factory.ProviderFactory
import app.resetpassword.ResetPasswordObservers as LambdaDispatcher
import javax.inject.Inject
import resetpassword.CreateNewPasswordBindingInflater
import resetpassword.CreateNewPasswordFragmentArgs
import newpassword.CreateNewPasswordViewModelFactory
import app.ui.components2.FlowObserver
import javax.inject.Provider as LazyDependency
import app.session.ViewBindingScreen
import app.validation.PasswordCriteria
import views.clicks
import views.textChanges
import androidx.navigation.fragment.findNavController
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import com.velravik.wallet.R

/**
 * Screen whose binding comes from the inflater passed to ViewBindingScreen; binding is used from
 * onViewCreated onward.
 */
class CreateNewPasswordFragment :
    ViewBindingScreen<CreateNewPasswordBinding>(
        CreateNewPasswordBindingInflater()
    ) {

    // region Injected properties ------------------------------------------------------------------

    @Inject
    lateinit var viewModelFactory: CreateNewPasswordViewModelFactory

    // endregion

    // region Navigation ---------------------------------------------------------------------------

    private val navArgs by navArgs<CreateNewPasswordFragmentArgs>()

    /**
     * Assigned at the end of onViewCreated. The click and text lambdas read it only when they run,
     * so a call reaching them before the assignment would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreateNewPasswordViewModel

    // endregion

    override val screenName = "forgot_password_new_password_setup"

    // region Lifecycle ----------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open keyboard automatically
        if (savedInstanceState == null) {
            // Runs only on first creation, so a restored screen does not pop the keyboard again.
            // post defers the focus request to a later pass of the main thread, after the view is
            // in place.
            binding.passwordField.textInputLayout.editText?.also { editText ->
                editText.post { ViewUtils.requestFocusAndShowKeyboard(editText, false) }
            }
        }

        // Back button
        binding.toolbar.setNavigationOnClickListener { popBackStack() }

        // The clicks and text changes are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        // "Change password" button
        binding.changePasswordButton.clicks(lifecycle.coroutineScope) {
            viewModel.onClickChangePassword()
        }

        // Observe password input
        binding.passwordField.textInputLayout.editText?.textChanges(lifecycle.coroutineScope) {
            // Every edit is passed on as it is. The fragment keeps no copy of the password and
            // sees results only through the observed streams.
            viewModel.onPasswordChanged(it)
        }

        // Init viewModel
        val dependencies = viewModelFactory.dependencies
        // Built by hand rather than through a ViewModelProvider, so it is not retained. Each new
        // view builds a fresh instance with the token from the navigation arguments. Each provider
        // is cast, and get() is called once. A provider or result of another type makes the cast
        // throw ClassCastException.
        val model = CreateNewPasswordViewModel(
            navArgs.resetPasswordToken,
            (dependencies.accountProvider as AccountFactory<*>).get() as AccountService,
            (dependencies.validationProvider as LazyDependency<*>).get() as PasswordCriteria,
            (dependencies.errorHandlerProvider as ProviderFactory).get() as AuthErrorHandler
        )

        // Observe view model
        FlowObserver.observe(
            this, model.navigationLiveData,
            LambdaDispatcher(
                1, this, CreateNewPasswordFragment::class.java, "onNavigation",
                "onNavigation(Lcom/velravik/wallet/feature/verification/password/create/CreateNewPasswordViewModel\$Navigation;)V",
                0, 14
            )
        )
        // Error effects go to onViewEffect: a retry event shows the network-error message and an
        // error event shows the generic one.
        FlowObserver.observe(
            this, model.errorLiveData,
            LambdaDispatcher(
                1, this, CreateNewPasswordFragment::class.java, "onViewEffect",
                "onViewEffect(Lcom/velravik/wallet/feature/verification/password/create/CreateNewPasswordViewModel\$ViewEffect;)V",
                0, 15
            )
        )
        // The list of met criteria goes to onChipsState, which hands it to updatePasswordRules to
        // set the chips.
        FlowObserver.observe(
            this, model.passwordRulesState,
            LambdaDispatcher(
                1, this, CreateNewPasswordFragment::class.java, "onChipsState",
                "onChipsState(Ljava/util/List;)V", 0, 16
            )
        )
        // The Boolean goes to onEnabled, where null counts as disabled.
        FlowObserver.observe(
            this, model.enableButtonState,
            LambdaDispatcher(
                1, this, CreateNewPasswordFragment::class.java, "onEnabled",
                "onEnabled(Ljava/lang/Boolean;)V", 0, 17
            )
        )
        // Loading goes to onLoading, which blocks taps on the button and disables the field while
        // it is true.
        FlowObserver.observe(
            this, model.isLoadingLiveData,
            LambdaDispatcher(
                1, this, CreateNewPasswordFragment::class.java, "onLoading",
                "onLoading(Ljava/lang/Boolean;)V", 0, 18
            )
        )
        // Stored only after every observer is attached; the observers and this property refer to
        // the same instance.
        viewModel = model

        // An empty list contains no criterion, so every chip starts in state 0 before the view
        // model reports anything.
        updatePasswordRules(listOf())
    }

    // endregion

    // region Password rules -----------------------------------------------------------------------

    fun updatePasswordRules(criteriaType: List<PasswordCriteriaType>?) {
        // A null list leaves the chips as they are. Each of the five chips maps to one criterion
        // and gets 1 if the list contains it, else 0. For example, [UPPERCASE, NUMBER] sets chips
        // 3 and 4 to 1 and the other three to 0.
        criteriaType?.also {
            binding.criteriaChip1.setChipState(if (it.contains(PasswordCriteriaType.CHARACTERS)) 1 else 0)
            binding.criteriaChip2.setChipState(if (it.contains(PasswordCriteriaType.SYMBOLS)) 1 else 0)
            binding.criteriaChip3.setChipState(if (it.contains(PasswordCriteriaType.UPPERCASE)) 1 else 0)
            binding.criteriaChip4.setChipState(if (it.contains(PasswordCriteriaType.NUMBER)) 1 else 0)
            binding.criteriaChip5.setChipState(if (it.contains(PasswordCriteriaType.LOWERCASE)) 1 else 0)
        }
    }

    // endregion

    // region View model output --------------------------------------------------------------------

    fun popBackStack() {
        // Pops this fragment's navigation stack first. Only when there is nothing to pop does the
        // activity's back dispatcher handle the press.
        if (!findNavController().popBackStack()) requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** The new password is set: on to the success screen. */
    fun onNavigation(state: Any?) {
        // Any other value, including null, is ignored.
        when (state) {
            resetpassword.CreatePasswordNavEvent.navigateToSuccess -> findNavController().navigate(R.id.toNewPasswordSuccess)
            resetpassword.CreatePasswordNavEvent.navigateBack -> popBackStack()
        }
    }

    fun onViewEffect(event: Any?) {
        // Events other than these two are ignored.
        when (event) {
            resetpassword.CreatePasswordRetryEvent -> showNetworkError()
            resetpassword.CreatePasswordErrorEvent -> FeedbackUtils.showError(this, R.string.something_went_wrong)
        }
    }

    /**
     * The value arrives untyped from the dispatcher. The cast checks only that it is a List or
     * null, not the element type.
     */
    @Suppress("UNCHECKED_CAST")
    fun onChipsState(criteria: Any?) = updatePasswordRules(criteria as List<PasswordCriteriaType>?)

    fun onEnabled(enabled: Boolean?) {
        // Comparing with true maps both null and false to a disabled button.
        binding.changePasswordButton.isEnabled = enabled == true
    }

    fun onLoading(loading: Boolean?) {
        // While loading, the button stays enabled but ignores taps and the field is disabled. null
        // counts as not loading, which restores both.
        binding.changePasswordButton.isClickable = loading != true
        binding.passwordField.isEnabled = loading != true
    }

    // endregion
}
