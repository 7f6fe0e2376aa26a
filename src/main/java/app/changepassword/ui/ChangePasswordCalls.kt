package app.changepassword.ui

import app.flow.catchErrors
import app.holder.repository.RepositoryHolder
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.password.entites.ChangePasswordRequestEntity
import com.velravik.data.features.password.entites.ChangePasswordResponseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The password change use case: one call to the backend, its response emitted once. A response
 * that reports failure ends the flow with VelravikApiException, an HTTP error with the app's typed
 * exception (catchErrors: 1009 is PasswordRepositoryImpl.WrongPasswordException). The passwords
 * come as the view model's untyped LiveData values.
 */
fun RepositoryHolder.changePassword(oldPassword: Any, newPassword: Any): Flow<ChangePasswordResponseEntity> = flow {
    val response = repository.source.changePassword(ChangePasswordRequestEntity(oldPassword.toString(), newPassword.toString()))
    if (!response.isStatus()) throw VelravikApiException(response.errorCode, null)
    emit(response)
}.catchErrors()

/** The change went through: loading ends and the saved effect is sent. */
@Suppress("UNUSED_PARAMETER")
fun ChangePasswordViewModel.changePasswordSuccess(response: ChangePasswordResponseEntity) {
    isLoadingInput.value = false
    passwordSavedEvent.value = ChangePasswordViewModel.ViewEffect.PasswordSaved
}

/** The change failed: loading ends before the error is shown (ChangePasswordErrorCoroutine's order). */
fun ChangePasswordViewModel.changePasswordError(error: Throwable) {
    isLoadingInput.value = false
    handleError(error)
}
