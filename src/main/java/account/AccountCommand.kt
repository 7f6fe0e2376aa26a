package account

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.navigation.OpenItem
import app.navigation2.ChangeNotificationPreferencesAction
import app.navigation2.SecurityQuestionsSetup
import app.navigation2.UpdateUsername
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import com.velravik.wallet.R
import com.velravik.wallet.feature.account.AccountFragment
import kotlinx.coroutines.launch

/** A screen the account settings open. */
abstract class AccountCommand {

    /**
     * Opens this command's screen from fragment. Closing pops the back stack, fingerprint
     * enrolment returns to the fragment with request code 2, and a link opens in the browser.
     * Targets with no screen in the tree do nothing.
     */
    open fun navigate(fragment: Fragment) {
        when (this) {
            AccountNavigation.close -> NavHostFragment.findNavController(fragment).popBackStack()
            AccountNavigation.openBiometric -> {
                val action = if (Build.VERSION.SDK_INT >= 28) "android.settings.FINGERPRINT_ENROLL"
                else "android.settings.SECURITY_SETTINGS"
                fragment.startActivityForResult(Intent(action), 2)
            }
            is Web -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            // The rest open the main graph's global actions.
            AccountNavigation.openPhone, AccountNavigation.openSecurity ->
                NavHostFragment.findNavController(fragment).navigate(R.id.action_phoneNumber)
            AccountNavigation.openLimits -> NavHostFragment.findNavController(fragment).navigate(R.id.verificationHostFragment)
            // The preferred currency opens through the app's navigator, on the profile's currency.
            is AccountIdCommand -> (fragment as AccountFragment).phoneNumberResultHolder.navigator?.navigate(OpenItem(id))
            AccountNavigation.openLanguage -> NavHostFragment.findNavController(fragment).navigate(R.id.changeLanguage)
            AccountNavigation.openNotifications -> NavHostFragment.findNavController(fragment).navigate(R.id.action_notifications)
            AccountNavigation.openLoginAttempts ->
                NavHostFragment.findNavController(fragment).navigate(R.id.action_accountActivity)
            is NotificationsState ->
                NavHostFragment.findNavController(fragment).navigate(ChangeNotificationPreferencesAction(isPhoneConfirmed))
            is Email -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.update_email_new, bundleOf("initial_email" to email))
            is TwoFaState -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_setup2faHost, bundleOf("authType" to authType))
            is UsernameNew -> NavHostFragment.findNavController(fragment).navigate(UpdateUsername(username))
            AccountNavigation.openSecurityCenter ->
                NavHostFragment.findNavController(fragment).navigate(SecurityQuestionsSetup(SecurityQuestionsArgsData()))
            // The fingerprint's prompt unlocks the cipher that the toggle stores or clears the sign-in with.
            is Fingerprint -> BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        val viewModel = (fragment as AccountFragment).viewModel
                        val toggle = FingerprintToggleCoroutine(this@AccountCommand.isNeedEnable, viewModel, result.cryptoObject?.cipher ?: this@AccountCommand.cipher)
                        viewModel.viewModelScope.launch { toggle() }
                    }
                }).authenticate(BiometricPrompt.PromptInfo.Builder().setTitle(fragment.getString(title))
                    .setNegativeButtonText(fragment.getString(android.R.string.cancel)).build(), BiometricPrompt.CryptoObject(cipher))
            // Personal API, premium, refer and earn, switch admin, photo, payment methods, import wallet: no screen in the tree.
            else -> {}
        }
    }
}
