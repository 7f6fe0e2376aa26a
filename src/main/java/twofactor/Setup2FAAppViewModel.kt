package twofactor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.context2.ContextHolder
import security.SecretProvider
import app.twofactor.SetupTwoFaSecretCollector
import com.velravik.data.exceptions.VelravikException
import com.velravik.domain.features.account.models.TwoFactorSetupData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import offer.wrapper.OfferDetailsWrapper

/**
 * The authenticator-app step of the 2FA setup: fetches the account's secret, opens Google
 * Authenticator or Authy with it (or their store page when not installed), copies it on request,
 * and goes on to the code entry with it.
 */
class Setup2FAAppViewModel(
    private val setupData: TwoFactorSetupData,
    private val twoFactor: OfferDetailsWrapper,
    private val contextHolder: ContextHolder,
    private val accountRepository: SecretProvider,
    private val authErrorHandler: AuthErrorHandler,
) : ViewModel() {

    sealed class Navigation {
        object Back : Navigation()
        /** Opens the authenticator app with an otpauth link for the account. */
        data class OpenAuthApp(val packageName: String, val userEmail: String, val secretCode: String) : Navigation()
        /** The authenticator app is not installed: its store page. */
        data class OpenStore(val packageName: String) : Navigation()
        /** On to typing the app's code. */
        data class EnterCode(val setupData: TwoFactorSetupData, val secretCode: String) : Navigation()
    }

    sealed class ViewEffect {
        data class ShowError(val message: String) : ViewEffect()
    }

    val navigation = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)
    val viewEffect = MutableSharedFlow<ViewEffect>(extraBufferCapacity = 1)
    /** Next works once the secret is there. */
    val nextButtonState = MutableStateFlow<Boolean?>(false)
    val secretCode = MutableStateFlow("")
    val copiedSecretCode = MutableSharedFlow<String>(extraBufferCapacity = 1)

    private val userEmail: String get() = accountRepository.getSecret().orEmpty()

    init {
        viewModelScope.launch {
            try {
                val secret = flow { SetupTwoFaSecretCollector(twoFactor.source.twoFactorApi).collect(this) }.first().secret
                secretCode.value = secret
                nextButtonState.value = secret.isNotEmpty()
            } catch (e: Exception) {
                viewEffect.emit(ViewEffect.ShowError((e as? VelravikException)?.message ?: e.toString()))
                authErrorHandler.handleError(e)
            }
        }
    }

    fun onClickGoogleAuthenticator() = openAuthApp(GOOGLE_AUTHENTICATOR)

    fun onClickAuthy() = openAuthApp(AUTHY)

    fun onClickBackButton() {
        navigation.tryEmit(Navigation.Back)
    }

    fun onClickCancelButton() {
        navigation.tryEmit(Navigation.Back)
    }

    fun onClickNextButton() {
        val secret = secretCode.value
        if (secret.isNotEmpty()) navigation.tryEmit(Navigation.EnterCode(setupData, secret))
    }

    /** Copies the secret to the clipboard, for typing it into an authenticator by hand. */
    fun onClickSecretCode() {
        val secret = secretCode.value
        if (secret.isEmpty()) return
        val clipboard = contextHolder.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("2FA secret", secret))
        copiedSecretCode.tryEmit(secret)
    }

    private fun openAuthApp(packageName: String) {
        val installed = try {
            contextHolder.context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        navigation.tryEmit(
            if (installed) Navigation.OpenAuthApp(packageName, userEmail, secretCode.value)
            else Navigation.OpenStore(packageName),
        )
    }

    private companion object {
        const val GOOGLE_AUTHENTICATOR = "com.google.android.apps.authenticator2"
        const val AUTHY = "com.authy.authy"
    }
}
