package com.velravik.wallet.feature.changepassword

import android.widget.Button
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.bindings.FragmentChangePasswordBinding
import app.changepassword.ui.ChangePasswordViewModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.password.entites.ChangePasswordRequestEntity
import com.velravik.data.features.password.repository.PasswordRepositoryImpl
import com.velravik.wallet.R
import app.flow.catchErrors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Each edit of the current password is kept for the form check. */
fun ChangePasswordViewModel.onCurrentPasswordChanged(text: String) {
    oldPasswordInput.value = text
}

fun ChangePasswordViewModel.onNewPasswordChanged(text: String) {
    newPasswordInput.value = text
}

/**
 * Changes the password from [currentPassword] to [newPassword]; nothing is sent while either is
 * empty, and a new password equal to the current one is refused here.
 */
fun ChangePasswordViewModel.onSavePasswordClick(currentPassword: String?, newPassword: String?) {
    if (currentPassword.isNullOrEmpty() || newPassword.isNullOrEmpty()) return
    if (currentPassword == newPassword) {
        handleError(PasswordRepositoryImpl.NewPasswordMatchesOldException(null))
        return
    }
    viewModelScope.launch {
        isLoadingInput.value = true
        try {
            val api = changePasswordUseCase.repository.source
            val response = withContext(Dispatchers.IO) {
                // An HTTP error reaches handleError as the app's typed exception (1009: wrong password).
                flow { emit(api.changePassword(ChangePasswordRequestEntity(currentPassword, newPassword))) }.catchErrors().first()
            }
            if (!response.isStatus()) throw VelravikApiException(response.errorCode, null)
            passwordSavedEvent.value = ChangePasswordViewModel.ViewEffect.PasswordSaved
        } catch (e: Exception) {
            handleError(e)
        } finally {
            isLoadingInput.value = false
        }
    }
}

/** A button that is busy: it takes no taps and shows dimmed. */
fun Button.showLoading(loading: Boolean) {
    isClickable = !loading
    alpha = if (loading) 0.5f else 1f
}

/** How the change password screen shows each outcome on its views. */
object ChangePasswordBinding {

    fun ShowSuccess(binding: FragmentChangePasswordBinding) {
        binding.card.isVisible = true
        Toast.makeText(binding.root.context, R.string.password_successfully_changed_title, Toast.LENGTH_LONG).show()
    }

    fun ShowApiError(binding: FragmentChangePasswordBinding) {
        Toast.makeText(binding.root.context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }

    @Suppress("UNUSED_PARAMETER")
    fun ShowNetworkError(binding: FragmentChangePasswordBinding, navigation: ChangePasswordViewModel.Navigation.NetworkErrorShowError) {
        Toast.makeText(binding.root.context, R.string.change_password_network_error, Toast.LENGTH_LONG).show()
    }

    @Suppress("UNUSED_PARAMETER")
    fun SetCurrentPasswordError(binding: FragmentChangePasswordBinding, navigation: ChangePasswordViewModel.Navigation.CurrentPasswordError) {
        binding.currentPassword.error = binding.root.context.getString(R.string.change_password_wrong_current)
    }

    @Suppress("UNUSED_PARAMETER")
    fun SetNewPasswordError(binding: FragmentChangePasswordBinding, navigation: ChangePasswordViewModel.Navigation.NewPasswordError) {
        binding.newPassword.error = binding.root.context.getString(R.string.change_password_new_refused)
    }

    @Suppress("UNUSED_PARAMETER")
    fun SetSamePasswordError(binding: FragmentChangePasswordBinding, navigation: ChangePasswordViewModel.Navigation.SamePasswordError) {
        binding.newPassword.error = binding.root.context.getString(R.string.unequal_password)
    }
}
