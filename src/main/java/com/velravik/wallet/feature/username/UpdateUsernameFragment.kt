/*
 * Builds the username-change screen: it wires text input and submit clicks to a view model, builds
 * that view model by hand from the providers of the injected result holder, then mirrors the view
 * model's username, errors, loading, validity and submit result onto the view. The view model is
 * created in onViewCreated, and the listeners only read the viewModel property when they fire, so
 * it must be assigned before the first text change or click arrives.
 */
package com.velravik.wallet.feature.username

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.session.ViewBindingScreen
import common.collectOnUI
import databinding.UsernameBinding
import app.username.UpdateUsernameBindingInflater
import app.username.UpdateUsernameFragmentArgs
import username.UpdateUsernameViewModelFactory
import views.collectClicks
import views.collectTextChanges
import app.ui.common.DeferredAction
import com.velravik.designsystem.widget.setValue
import app.username.NotificationEvent
import app.username.UserNameError
import app.username.UsernameError
import app.username.UsernameResultHolder
import app.username.UsernameViewModel as UpdateUsernameViewModel

class UpdateUsernameFragment : ViewBindingScreen<UsernameBinding>(UsernameBinding::inflate) {
    override val screenName: String = "account_change_username"

    private val args: UpdateUsernameFragmentArgs by navArgs()

    /** Set by the injector: the providers of the view model. */
    lateinit var usernameResultHolder: UsernameResultHolder

    /**
     * A getter, so each read builds a new factory around the current usernameResultHolder; it must
     * be injected before onViewCreated reads it.
     */
    val viewModelFactory: UpdateUsernameViewModelFactory get() = UpdateUsernameViewModelFactory(usernameResultHolder)

    lateinit var viewModel: UpdateUsernameViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back on the toolbar calls onBackPressed on the hosting activity, taken from the parent
        // fragment when this screen is nested.
        binding.toolbar.setNavigationOnClickListener {
            (parentFragment ?: this@UpdateUsernameFragment).requireActivity().onBackPressed()
        }

        binding.usernameInput.textInputLayout.editText?.collectTextChanges(viewLifecycleOwner.lifecycle.coroutineScope) {
            viewModel.onInputTextChanged(it)
        }

        binding.submitButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope) {
            viewModel.onSubmitButtonClicked()
        }

        // Builds the view model from the injected providers
        val factory = viewModelFactory
        // Reading args makes navArgs resolve from the fragment's arguments now, so a missing
        // arguments bundle fails here, before the view model is built.
        args
        val providers = factory.providers
        val optionsFactory = providers.optionsFactory.get()
        val uploadService = providers.uploadService.get()
        val usernameValidator = providers.usernameValidator.get()
        val resourceProvider = providers.resourceProvider.get()
        val dispatchers = providers.dispatchers.get()
        val viewModel = UpdateUsernameViewModel(
            optionsFactory,
            uploadService,
            usernameValidator,
            resourceProvider,
            dispatchers
        )

        // Each flow is collected through collectOnUI with this fragment, and each handler writes
        // straight into the binding.
        collectOnUI(this, viewModel.username, ::onUsername)

        collectOnUI(this, viewModel.events, ::onViewEffect)

        collectOnUI(this, viewModel.submitState, ::onNavigation)

        collectOnUI(this, viewModel.loading, ::onLoading)

        collectOnUI(this, viewModel.usernameValid, ::onEnabled)

        this.viewModel = viewModel
    }

    /** A submit runs the screen's validation and update request (DeferredAction kind 17). */
    private fun UpdateUsernameViewModel.onSubmitButtonClicked() {
        DeferredAction(17, this@UpdateUsernameFragment).invoke()
    }

    private fun onUsername(username: String) {
        binding.usernameInput.setValue(username)
    }

    private fun onViewEffect(viewEffect: UsernameError) {
        when (viewEffect) {
            is UserNameError ->
                Toast.makeText(requireContext(), viewEffect.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onNavigation(navigation: NotificationEvent) {
        // Any submit result, whatever its value, pops this screen off the fragment manager that
        // holds it.
        parentFragmentManager.popBackStack()
    }

    /**
     * Null counts as not loading; while loading, submit is disabled and the indicator is shown.
     */
    private fun onLoading(loading: Boolean?) {
        val isLoading = loading == true
        binding.submitButton.isEnabled = !isLoading
        binding.loadingIndicator.isVisible = isLoading
    }

    /**
     * Writes the same isEnabled as onLoading, so whichever of the two flows emits last decides
     * whether submit can be pressed.
     */
    private fun onEnabled(enabled: Boolean?) {
        binding.submitButton.isEnabled = enabled == true
    }
}
