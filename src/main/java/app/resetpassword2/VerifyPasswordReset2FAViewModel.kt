package app.resetpassword2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.core.wrap.ConfigWrapper
import app.core.wrap.verifyResetCode
import app.flow.FlowCreator
import app.session.SessionViewModel
import app.validation.CodeValidator
import com.velravik.data.exceptions.CaptchaRequiredException
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.exceptions.Wrong2FACode
import com.velravik.data.features.resetpassword.repository.ResetPasswordRepositoryImpl
import com.velravik.data.features.twofactor.model.TwoFaCodeRequestEntity
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import offer.wrapper.OfferSummaryWrapper

/**
 * The reset code's second factor: the code the account's 2FA method gives (sent by SMS or e-mail
 * on request, or read from an authenticator app) is checked together with the e-mailed reset code;
 * a right pair opens the new password step.
 */
class VerifyPasswordReset2FAViewModel(
    val params: VerifyPasswordReset2FAParams,
    private val accountRepository: ConfigWrapper,
    private val offerSummaryWrapper: OfferSummaryWrapper,
    authErrorHandler: AuthErrorHandler,
    @JvmField val codeValidator: CodeValidator,
) : SessionViewModel(authErrorHandler) {

    @JvmField val codeInput = MutableLiveData<String>()
    @JvmField val codeActions = MutableLiveData<Any>()
    @JvmField val codeValid = MutableLiveData<Boolean>()
    @JvmField var pendingCode: String? = null
    val isLoading = MutableLiveData(false)
    val resetPasswordStep = MutableLiveData<Any>(ResetPasswordStepMarker.idle)

    /** The new password step, with the token of a right code. */
    val navigation = MutableLiveData<Any>()
    /** The same navigation, under the name that the toolbar's back click posts SubmitMarker by. */
    @JvmField
    val submitEvent = navigation
    /** Failures the screen shows. */
    val viewEffect = MutableLiveData<Any>()
    /** Set when an SMS code is on its way, so the screen listens for it. */
    val startSmsRetriever = MutableLiveData<Boolean>()
    val verificationType = MutableLiveData(params.type)
    val showResendButton = MutableLiveData(canRequestCode())
    val enableResendButton = MutableLiveData(true)
    val enablePasteButton = codeValid
    val codeVerificationState = resetPasswordStep
    val codeInputViewState = codeInput

    init {
        if (canRequestCode()) viewModelScope.launch { requestResetCode() }
    }

    /** Only a code sent by SMS or e-mail can be asked for again. */
    fun canRequestCode(): Boolean = params.type == TwoFactorAuthMethod.SMS || params.type == TwoFactorAuthMethod.EMAIL

    /** Sends the 2FA code by [type] (SMS or e-mail) to the account of [email]. */
    fun requestCodeUseCase(email: String, type: String): Flow<Any> = flow {
        if (params.type == TwoFactorAuthMethod.SMS) startSmsRetriever.postValue(true)
        val response = offerSummaryWrapper.source.twoFactorApi.sendTwoFaCode(TwoFaCodeRequestEntity(email, type))
        if (!response.isStatus()) throw VelravikApiException(response.errorCode, null)
        emit(response)
    }

    /** The check, with its failures as the app's typed exceptions (a wrong 2FA code: Wrong2FACode). */
    fun verifyResetPasswordCodeUseCase(email: String, code: String, code2fa: String) =
        FlowCreator.create(accountRepository.verifyResetCode(email, code, code2fa))

    /** Checks a complete code; partial input waits. */
    fun verifyCode(code: String) {
        if (!CodeValidator.isSixDigitCode(code)) return
        viewModelScope.launch { verifyResetPasswordCode(code) }
    }

    /** Clears the typed code for a new try. */
    fun retry() {
        codeInput.value = ""
        resetPasswordStep.value = ResetPasswordStepMarker.idle
    }

    fun onVerifyPasswordResetSuccess(result: verification.VerifyResetPasswordCodeDomainModel) {
        navigation.value = NewPasswordAction(result.accessToken)
    }

    override fun handleError(error: Throwable) {
        resetPasswordStep.value = ResetPasswordStepMarker.idle
        isLoading.value = false
        when (error) {
            is ResetPasswordRepositoryImpl.WrongConfirmationCodeException -> {
                codeInput.value = ""
                viewEffect.value = ClearState.instance
            }
            // A refused 2FA code shows "Failed" (the loading marker) and clears the code for a new try.
            is Wrong2FACode -> {
                codeInput.value = ""
                resetPasswordStep.value = ResetPasswordStepMarker.loading
            }
            is CaptchaRequiredException -> viewEffect.value = CaptchaRequiredState.instance
            is VelravikNetworkException -> viewEffect.value = NetworkErrorState.instance
            is VelravikApiException -> viewEffect.value = ApiErrorState.instance
            else -> super.handleError(error)
        }
    }
}
