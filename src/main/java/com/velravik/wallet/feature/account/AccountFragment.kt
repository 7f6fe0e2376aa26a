/*
 * Account screen that shows profile and security state from AccountViewModel as a list of rows,
 * and turns row taps into view model calls or navigation. onAttach routes back presses to the view
 * model. Each onResume re-checks strong biometric support and reloads the profile, and
 * onViewCreated subscribes to the view model's streams and collects clicks for as long as the view
 * exists. The view model answers with navigation commands and view effects that the fragment runs,
 * and a phone number returned by another screen arrives through the navigator's result key.
 * viewModelFactory, phoneNumberResultHolder and biometricHost must be set before the callbacks
 * that read them run.
 */
package com.velravik.wallet.feature.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.ui4.OnBackPressedHelper
import app.ui.components2.KeyboardUtils
import app.bindings.AccountBinding
import app.dialog.AlertDialogFactory
import biometric.BiometricAvailability
import views.collectClicks
import theme.ThemeMode as AppThemeMode
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import extensions.applyFragmentStatusBar
import app.ui.components2.observe
import kotlinx.coroutines.launch
import app.adapters.BackPressCallback
import app.session.ViewBindingScreen
import app.session2.SessionHolder
import app.ui.common.TintColor
import viewmodel.ViewModelFactory
import account.AccountFragmentAction
import app.navigation.ConfirmAction
import app.navigation.DismissAction
import account.AccountViewModel
import account.AppThemeSelectorDialogState
import app.settings.theme.AppThemeSelectorFragment
import appearance.AppThemeViewModel

class AccountFragment : ViewBindingScreen<AccountBinding>(AccountBinding::inflate) {
    /**
     * viewModels builds this lazily on first access, so viewModelFactory must already be assigned
     * when a callback first reads viewModel.
     */
    val viewModel: AccountViewModel by viewModels { viewModelFactory }

    /**
     * These three are set from outside the fragment, and reading any of them before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var phoneNumberResultHolder: SessionHolder
    lateinit var biometricHost: AlertDialogFactory

    /**
     * Kept so that onDetach can remove the callback registered in onAttach.
     */
    var backPressedCallback: BackPressCallback? = null

    override val screenName: String = "account"

    override fun eventName(): String = screenName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        // The callback is tied to this fragment's lifecycle and hands each back press to the view
        // model, which decides where to go.
        backPressedCallback = OnBackPressedHelper.add(
            dispatcher = activity.onBackPressedDispatcher,
            lifecycleOwner = this,
            onBackPressedCallback = {
                viewModel.onNavigateBack()
            },
        )
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback?.remove()
    }

    /**
     * Runs on every resume, so biometric enrollment changed in system settings and profile edits
     * made on other screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        applyFragmentStatusBar(color = android.R.color.transparent)
        checkBiometricAvailability()
        val accountViewModel = viewModel
        accountViewModel.viewModelScope.launch { accountViewModel.loadUserProfile() }
    }

    /**
     * Maps canAuthenticate for strong biometrics: success becomes AVAILABLE, no enrolled
     * biometrics becomes NONE_ENROLLED, and every other code, such as missing hardware, becomes
     * UNSUPPORTED.
     */
    fun checkBiometricAvailability() {
        val accountViewModel = viewModel
        val result = BiometricManager.from(biometricHost.context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        val availability = when (result) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricAvailability.AVAILABLE
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAvailability.NONE_ENROLLED
            else -> BiometricAvailability.UNSUPPORTED
        }
        // The report is launched in viewModelScope, so it outlives this view and is cancelled only
        // with the view model.
        accountViewModel.viewModelScope.launch {
            accountViewModel.onBiometricAvailability(availability)
        }
    }

    /**
     * Every subscription and click collector is created here, once per view, and each observe call
     * binds a view model stream to the handler named beside it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        with(viewModel) {
            // observers
            observe(accountData, this@AccountFragment::onAccountData)
            observe(fingerprintStatus, this@AccountFragment::onFingerprintStatusChanged)
            observe(navigation, this@AccountFragment::onNavigation)
            observe(viewEffect, this@AccountFragment::onViewEffect)
            observe(appThemeSectionVisible, this@AccountFragment::onAppThemeSectionVisibility)
            observe(appThemeMode, this@AccountFragment::onAppThemeMode)

            // Nothing is observed if the navigator is null. A null result stays null and is
            // skipped along with blank text, so only non-blank text reaches onPhoneNumberVerified.
            phoneNumberResultHolder.navigator?.observeResult(
                lifecycleOwner = this@AccountFragment,
                key = "PHONE_NUMBER_RESULT_KEY",
            ) { result -> val phoneNumber = result?.toString() // the verify screen leaves true
                if (!phoneNumber.isNullOrBlank()) {
                    onPhoneNumberVerified(phoneNumber)
                }
            }

            // click listeners
            // The clicks are collected while this view lives, not the whole fragment.
            val lifecycle = viewLifecycleOwner.lifecycle
            binding.securityItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigateSecurity() },
            )
            binding.personalItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { AccountFragmentAction(this@AccountFragment, 5).invoke() }, // the username's change
            )
            // The email row opens the email change screen with the account's address.
            binding.emailRow.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { AccountFragmentAction(this@AccountFragment, 6).invoke() },
            )
            binding.appThemeItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onAppThemeClick() },
            )
            binding.securityCenterItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigateSecurityCenter() },
            )
            binding.personalApiItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigatePersonalAPI() },
            )

            binding.notificationsItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigateNotifications() },
            )
            binding.settingsItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigateSettings() },
            )
            binding.premiumItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigateSubscribePremium() },
            )
            binding.referAndEarnItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigateReferAndEarn() },
            )
            binding.switchAdminItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigateSwitchAdmin() },
            )
            binding.fingerprintItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { viewModel.onFingerprintClick() },
            )
            binding.photoView.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { viewModel.onChangePhotoClick() },
            )

            binding.notificationSettingsItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNotificationsSettings() },
            )
            binding.paymentMethodsItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onPaymentMethodSettings() },
            )
            binding.loginAttemptsItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onShowLoginAttempts() },
            )
            binding.logoutItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onLogout() },
            )
            binding.importWalletItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigateImportWallet() },
            )
            // The preferred currency opens with the profile's currency, password and PIN change through the
            // app's navigator, and verification with the account's levels and limits.
            binding.currencyItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { AccountFragmentAction(this@AccountFragment, 9).invoke() },
            )
            // With a null navigator, tapping the password or PIN row does nothing.
            binding.passwordItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { phoneNumberResultHolder.navigator?.navigate(ConfirmAction) },
            )
            binding.pinItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { phoneNumberResultHolder.navigator?.navigate(DismissAction) },
            )
            binding.verificationItem.collectClicks(
                scope = lifecycle.coroutineScope,
                action = { onNavigateLimits() },
            )
            // The version row shows fixed text, not a value read at run time.
            binding.versionItem.endText = "3.2.0.721"
        }

    /** Hides the soft keyboard, as the screen's actions do before they act. */
    fun hideKeyboard() = KeyboardUtils.hideKeyboardFromFragment(this)

    /**
     * The row's end text is the string resource that the status names.
     */
    private fun onFingerprintStatusChanged(status: AccountViewModel.FingerprintStatus) {
        binding.fingerprintItem.endText = getString(status.titleRes)
    }

    /**
     * The security row's label and tint both follow the two-factor method; for example, GA shows
     * its own label in green. The currency row shows the currency text as given.
     */
    private fun onAccountData(accountData: account.AccountData) {
        binding.securityItem.endText = getMethodLabel(accountData.twoFactorAuthMethod)
        binding.securityItem.setEndTint(getStatusColor(accountData.twoFactorAuthMethod))
        binding.currencyItem.endText = accountData.currency
    }

    /**
     * Each command carries its own navigation and is given this fragment to carry it out.
     */
    private fun onNavigation(navigation: account.AccountCommand) {
        navigation.navigate(this)
    }

    /**
     * A theme selector state opens the selector with its mode and returns early; every other
     * effect shows itself with the fragment's context.
     */
    private fun onViewEffect(effect: account.MenuCommand) {
        if (effect is AppThemeSelectorDialogState) return showAppThemeSelector(effect.appThemeMode)
        effect.show(requireContext())
    }

    /** The theme selector, with the stored mode checked; a picked mode is applied and closes it. */
    private fun showAppThemeSelector(mode: AppThemeMode) = AppThemeSelectorFragment().let { selector ->
        selector.selectedTheme = mode
        // The picked mode goes to the view model first, and then the dialog closes.
        selector.viewModelFactory = AppThemeViewModel { picked -> viewModel.onAppThemeSelected(picked); selector.dismiss() }
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        selector.show(childFragmentManager, null)
    }

    /**
     * A null visibility, as before any value arrives, hides the row just as false does.
     */
    private fun onAppThemeSectionVisibility(visible: Boolean?) {
        binding.appThemeItem.isVisible = visible == true
    }

    private fun onAppThemeMode(themeMode: AppThemeMode) {
        // The enum constant's name is shown as it is, without a localized label.
        binding.appThemeItem.endText = themeMode.name
    }

    /**
     * Only GA and SMS get green; NONE and any other method get red.
     */
    fun getStatusColor(method: TwoFactorAuthMethod) =
        when (method) {
            TwoFactorAuthMethod.NONE -> TintColor.RED
            TwoFactorAuthMethod.GA -> TintColor.GREEN
            TwoFactorAuthMethod.SMS -> TintColor.GREEN
            else -> TintColor.RED
        }

    /**
     * NONE, GA and SMS each map to their own string resource, and every other method shares a
     * fourth.
     */
    fun getMethodLabel(method: TwoFactorAuthMethod) =
        getString(
            when (method) {
                TwoFactorAuthMethod.NONE -> 2132017228
                TwoFactorAuthMethod.GA -> 2132017225
                TwoFactorAuthMethod.SMS -> 2132017226
                else -> 2132017227
            },
        )

    /**
     * For request code 2 the strong biometric check is repeated. Only when it gives AVAILABLE does
     * the view model proceed with the fingerprint; unlike checkBiometricAvailability, other
     * outcomes report nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            val result = BiometricManager.from(biometricHost.context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            val availability = when (result) {
                BiometricManager.BIOMETRIC_SUCCESS -> BiometricAvailability.AVAILABLE
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAvailability.NONE_ENROLLED
                else -> BiometricAvailability.UNSUPPORTED
            }
            if (availability == BiometricAvailability.AVAILABLE) {
                val accountViewModel = viewModel
                accountViewModel.viewModelScope.launch {
                    accountViewModel.proceedFingerprint(true)
                }
            }
        }
    }

    companion object
}
