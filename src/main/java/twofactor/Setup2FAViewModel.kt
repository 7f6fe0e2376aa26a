package twofactor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.params.AccountTracker
import app.auth4.AuthErrorHandler
import app.domain.UserProfileDomainModel
import app.flow.mapping.ConfigSource
import app.twofactor.ui.TurnOffTwoFactorAction
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.domain.features.usersettings.TwoFactorAuthType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The 2FA method screen of one operation (login, withdrawal or release): lists the methods, and a
 * tap on one leads through what the change needs first (a phone number for SMS, security
 * questions where the account has none yet) to the authenticator setup or the code entry that
 * confirms it. Results of those screens come back through the on...Result calls.
 */
class Setup2FAViewModel(
    val userSettings: AccountTracker,
    authType: TwoFactorAuthType,
    private val securitySettings: ConfigSource,
    private val errorHandler: AuthErrorHandler,
) : ViewModel() {

    /** A step of the setup for the router to open. */
    data class Navigation(val step: SetupStep)

    sealed class ViewEffect {
        data class ShowError(val message: String) : ViewEffect()
    }

    val loading = MutableStateFlow<Boolean?>(false)
    val authType = MutableStateFlow(authType)
    val navigation = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)
    val viewEffect = MutableSharedFlow<ViewEffect>(extraBufferCapacity = 1)
    val authMethods = MutableStateFlow<List<TwoFactorAuthMethod>>(emptyList())

    /** The method being set up; null when nothing is under way. */
    var methodTo: TwoFactorAuthMethod? = null
    /** The method in use for the operation, as last loaded. */
    var methodFrom: TwoFactorAuthMethod? = null

    private var profile: UserProfileDomainModel? = null

    /** A failed load as the screen tells it: e-mail for a network failure, sms for the API's refusal. */
    @JvmField
    val mutableError = MutableLiveData<TwoFactorEventBase?>()

    init {
        refreshAuthMethods()
    }

    /** Loads the account's methods again, e.g. after a setup screen came back. */
    fun refreshAuthMethods() {
        viewModelScope.launch {
            loading.value = true
            try {
                val user = securitySettings.source.flow().first()
                profile = user
                methodFrom = currentMethod(user)
                authMethods.value = TwoFactorAuthMethod.values().toList()
            } catch (e: Exception) {
                viewEffect.emit(ViewEffect.ShowError(e.message.orEmpty()))
                errorHandler.handleError(e)
            } finally {
                loading.value = false
            }
        }
    }

    fun onAuthMethodClicked(method: TwoFactorAuthMethod) {
        val from = methodFrom ?: return
        if (method == from) return
        methodTo = method
        val setupData = TwoFactorSetupData(authType.value, from, method)
        val user = profile
        val step = when {
            method == TwoFactorAuthMethod.SMS && user != null && !user.phone.active -> SetupPhone(setupData)
            user != null && !user.isSecurityQuestionsAnswered && user.canSetUpSecurityQuestions ->
                SetupQuestions(SecurityQuestionsArgsData(false, setupData))
            method == TwoFactorAuthMethod.GA -> SetupApp(setupData)
            // Turning 2FA off is asked first on its sheet; switching to SMS or e-mail is confirmed with a code.
            method == TwoFactorAuthMethod.NONE -> Disable2FA(setupData)
            else -> EnterCode(setupData)
        }
        navigation.tryEmit(Navigation(step))
    }

    /** The turn-off sheet's answer: turning off the method in use is confirmed with a code. */
    fun onTurnOffDialogResult(action: TurnOffTwoFactorAction) = when (action) {
        is TurnOffTwoFactorAction.TurnOff ->
            navigation.tryEmit(Navigation(EnterCode(TwoFactorSetupData(authType.value, action.method, TwoFactorAuthMethod.NONE))))
    }

    fun onClickBackButton() {
        navigation.tryEmit(Navigation(DoneStep.done))
    }

    /** The phone number screen came back with the change's data once a number is set: the pending change goes on. */
    fun onPhoneNumberResult(result: TwoFactorSetupData?) = continueAfter(result != null)

    /** The security questions screen came back; with answers set, the pending change goes on. */
    fun onSecurityQuestionsResult(result: Boolean) = continueAfter(result)

    /** The code entry came back; a confirmed change shows in the reloaded methods. */
    fun onTwoFactorCodeResult(result: Boolean) {
        methodTo = null
        if (result) refreshAuthMethods()
    }

    private fun continueAfter(result: Boolean) {
        val pending = methodTo
        if (!result || pending == null) return
        viewModelScope.launch {
            try {
                profile = securitySettings.source.flow().first()
            } catch (e: Exception) {
                errorHandler.handleError(e)
                return@launch
            }
            onAuthMethodClicked(pending)
        }
    }

    companion object {
        /** Takes a loaded profile as the screen's state: the method in use and the methods to pick. */
        @JvmStatic
        fun applySetupResult(viewModel: Setup2FAViewModel, user: UserProfileDomainModel) {
            viewModel.profile = user
            viewModel.methodFrom = viewModel.currentMethod(user)
            viewModel.authMethods.value = TwoFactorAuthMethod.values().toList()
        }
    }

    /** The account's 2FA status comes from its profile, as refreshAuthMethods reads it. */
    val statusUseCase: ConfigSource get() = securitySettings

    /** A failed status load, told the way refreshAuthMethods tells it. */
    suspend fun handleStatusError(error: Throwable) {
        viewEffect.emit(ViewEffect.ShowError(error.message.orEmpty()))
        errorHandler.handleError(error)
    }

    private fun currentMethod(user: UserProfileDomainModel): TwoFactorAuthMethod = when (authType.value) {
        TwoFactorAuthType.LOGIN -> user.twoFa.login
        TwoFactorAuthType.WITHDRAWAL -> user.twoFa.withdrawal
        TwoFactorAuthType.RELEASE -> user.twoFa.releaseCoins
    }
}
