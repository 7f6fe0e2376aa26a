/*
 * Lets the user enter the current password and a new one, then save them through
 * ChangePasswordViewModel. Each text change in either field is forwarded to the view model, which
 * answers on four streams: loading on the save button, form validity enabling it, a saved effect
 * that shows success, and navigation that carries back and every error. Both field values are
 * saved to the instance-state bundle and written back in onViewStateRestored.
 */
package com.velravik.wallet.feature.changepassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.bindings.FragmentChangePasswordBinding
import app.changepassword.ui.ChangePasswordViewModel
import app.ui.components2.observe
import app.session.ViewBindingScreen
import viewmodel.ViewModelFactory
import views.collectClicks
import views.collectTextChanges

class ChangePasswordFragment : ViewBindingScreen<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {
    override val screenName = "account_change_password"

    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    /**
     * Each field's value is stored as a String under its companion key; a field whose value is
     * null writes nothing, so restoring later reads null for it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The view may already be gone when the state is saved.
        binding?.newPassword?.value?.apply { outState.putString(ARGUMENT_NEW_PASSWORD, this.toString()) }
        binding?.currentPassword?.value?.apply { outState.putString(ARGUMENT_CURRENT_PASSWORD, this.toString()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // The clicks and text changes are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        // Both values are read from the fields at click time rather than from the text-change
        // streams; either may be null.
        binding.saveButton.collectClicks(lifecycle.coroutineScope) { viewModel.onSavePasswordClick(binding.currentPassword.value?.toString(), binding.newPassword.value?.toString()) }

        // If editText is null, no changes are forwarded for this field.
        binding.currentPassword.textInputLayout.editText?.collectTextChanges(lifecycle.coroutineScope) { text ->
            viewModel.onCurrentPasswordChanged(text)
        }

        binding.newPassword.textInputLayout.editText?.collectTextChanges(lifecycle.coroutineScope) { text ->
            viewModel.onNewPasswordChanged(text)
        }

        with(viewModel) {
            observe(isLoadingView, ::onLoading)
            observe(formValid, ::onEnabled)
            observe(passwordSavedView, ::onViewEffect)
            observe(passwordErrorEvent, ::onNavigation)
        }
    }

    private fun onLoading(isLoading: Boolean?) {
        // Null counts as not loading.
        binding.saveButton.showLoading(isLoading == true)
    }

    private fun onEnabled(enabled: Boolean?) {
        // Null counts as invalid, so the button stays disabled until formValid emits true.
        binding.saveButton.isEnabled = enabled == true
    }

    private fun onViewEffect(viewEffect: ChangePasswordViewModel.ViewEffect) {
        when (viewEffect) {
            ChangePasswordViewModel.ViewEffect.PasswordSaved -> ChangePasswordBinding.ShowSuccess(binding)
        }
    }

    /**
     * Errors arrive on this stream, not on the effect stream; the three field errors pass the
     * event along so its content reaches the matching field.
     */
    private fun onNavigation(navigation: ChangePasswordViewModel.Navigation) {
        when (navigation) {
            ChangePasswordViewModel.Navigation.Back -> requireActivity().onBackPressedDispatcher.onBackPressed()
            ChangePasswordViewModel.Navigation.ApiErrorShowError -> ChangePasswordBinding.ShowApiError(binding)
            is ChangePasswordViewModel.Navigation.NetworkErrorShowError -> ChangePasswordBinding.ShowNetworkError(binding, navigation)
            is ChangePasswordViewModel.Navigation.CurrentPasswordError -> ChangePasswordBinding.SetCurrentPasswordError(binding, navigation)
            is ChangePasswordViewModel.Navigation.NewPasswordError -> ChangePasswordBinding.SetNewPasswordError(binding, navigation)
            is ChangePasswordViewModel.Navigation.SamePasswordError -> ChangePasswordBinding.SetSamePasswordError(binding, navigation)
        }
    }

    /**
     * This runs after super has restored the views, so the saved values overwrite what the fields
     * restored themselves; a key that was never written sets its field to null.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.apply {
            binding.newPassword.value = getString(ARGUMENT_NEW_PASSWORD)
            binding.currentPassword.value = getString(ARGUMENT_CURRENT_PASSWORD)
        }
    }

    /**
     * Bundle keys for the two password values in saved instance state.
     */
    companion object {
        private const val ARGUMENT_NEW_PASSWORD = "ARGUMENT_NEW_PASSWORD"
        private const val ARGUMENT_CURRENT_PASSWORD = "ARGUMENT_CURRENT_PASSWORD"
    }
}
