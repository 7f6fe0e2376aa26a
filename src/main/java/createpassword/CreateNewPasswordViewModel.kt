package createpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.core.wrap.ConfigWrapper
import app.core.wrap.setNewPassword
import app.session.SessionViewModel
import app.validation.PasswordCriteria
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import password.PasswordCriterion
import resetpassword.CreatePasswordErrorEvent
import resetpassword.CreatePasswordNavEvent
import resetpassword.CreatePasswordRetryEvent
import resetpassword.CreatePasswordUiEvent
import resetpassword.CreatePasswordUiState

/**
 * The new password of a password reset: the typed password is checked against the password
 * criteria, and Change password sends it with the reset token (CallbackDispatcher kinds 14 to 18
 * show the streams).
 */
class CreateNewPasswordViewModel(
    private val resetPasswordToken: String,
    private val repository: ConfigWrapper,
    private val passwordCriteria: PasswordCriteria,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler) {

    private val navigation = MutableLiveData<CreatePasswordUiState>()
    val navigationLiveData: LiveData<CreatePasswordUiState> = navigation

    /** The same navigation events, for the screen's click handlers to post to. */
    @JvmField
    val mutableLoading: MutableLiveData<CreatePasswordUiState> = navigation

    private val errors = MutableLiveData<CreatePasswordUiEvent>()
    val errorLiveData: LiveData<CreatePasswordUiEvent> = errors

    /** The criteria the password meets, in PasswordCriteria's order. */
    private val passwordRules = MutableLiveData<List<PasswordCriterion>>(emptyList())
    val passwordRulesState: LiveData<List<PasswordCriterion>> = passwordRules

    private val isLoading = MutableLiveData(false)
    val isLoadingLiveData: LiveData<Boolean> = isLoading

    /** Enabled once the password meets every criterion, and not while the request runs. */
    val enableButtonState: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { _: Any? ->
            value = passwordRules.value?.size == PasswordCriterion.values().size && isLoading.value != true
        }
        addSource(passwordRules, update)
        addSource(isLoading, update)
    }

    /** Read by DeferredAction kind 23 with passwordConfirmation: both must be filled in. */
    @JvmField
    var password: String = ""

    /** The screen has one password field, so what is typed there also stands as the confirmation. */
    @JvmField
    var passwordConfirmation: String = ""

    fun onPasswordChanged(password: String) {
        this.password = password
        passwordConfirmation = password
        @Suppress("UNCHECKED_CAST")
        passwordRules.value = PasswordCriteria.getCriteria(password) as List<PasswordCriterion>
    }

    fun onClickChangePassword() {
        viewModelScope.launch {
            isLoading.value = true
            collectState(
                repository.setNewPassword(resetPasswordToken, password).flowOn(Dispatchers.IO),
                onSuccess = {
                    isLoading.value = false
                    navigation.value = CreatePasswordNavEvent.navigateToSuccess
                },
                onError = {
                    isLoading.value = false
                    handleError(it)
                },
            )
        }
    }

    /** No connection asks to retry, a refusal shows the generic notice; others go to the session. */
    override fun handleError(error: Throwable) {
        when (error) {
            is VelravikNetworkException -> errors.value = CreatePasswordRetryEvent
            is VelravikApiException -> errors.value = CreatePasswordErrorEvent
            else -> super.handleError(error)
        }
    }
}
