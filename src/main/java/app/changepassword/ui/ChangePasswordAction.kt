/*
 * Serves as a no-argument callback for the change-password screen. In mode 0 it reads both
 * password inputs from the fragment's view model, then either reports an error locally or launches
 * the change request in viewModelScope.
 */
package app.changepassword.ui

import androidx.lifecycle.viewModelScope
import com.velravik.data.features.password.repository.PasswordRepositoryImpl.NewPasswordMatchesOldException
import com.velravik.wallet.feature.changepassword.ChangePasswordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

// Mode 0 submits the password change; any other mode supplies the view-model factory.
class ChangePasswordAction(
    val fragment : ChangePasswordFragment,
    val mode : Int,
) : () -> Any? {

  override fun invoke(): Any? {
    when (mode) {
      0 -> {
        val viewModel = fragment.viewModel
        // If either input has no value yet, nothing happens and Unit is returned.
        val oldPassword = viewModel.oldPasswordInput.value ?: return Unit
        val newPassword = viewModel.newPasswordInput.value ?: return Unit

        // Equal passwords are rejected locally with NewPasswordMatchesOldException, so no request
        // is launched for them.
        if (oldPassword == newPassword) {
          viewModel.handleError(NewPasswordMatchesOldException(null))
        } else {
          viewModel.viewModelScope.launch {
            viewModel.isLoadingInput.value = true
            // flowOn moves the use case's upstream work onto the IO dispatcher.
            val changePassFlow = viewModel.changePasswordUseCase.changePassword(
              oldPassword,
              newPassword
            ).flowOn(Dispatchers.IO)

            viewModel.collectState(
              changePassFlow,
              { viewModel.changePasswordSuccess(it) },
              { viewModel.changePasswordError(it) }
            )
          }
        }
        return Unit
      }

      else -> {
        // Any mode other than 0, for example 1, ignores the inputs and returns the factory.
        return fragment.viewModelFactory
      }
    }
  }
}
