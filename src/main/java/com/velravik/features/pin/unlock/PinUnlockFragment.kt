/*
 * Hosts the PIN unlock screen. PinUnlock renders the view model's state and sends input back via
 * sendIntent. PinUnlockObserver, started once per view model, routes effects into handleEffect.
 * That method navigates, restarts the app, or shows a biometric prompt whose cipher goes back to
 * the view model as BiometrySuccess. The unlockOnResume argument goes both to the factory and to
 * the choice between popping back and going home.
 */
package com.velravik.features.pin.unlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import app.pin.PinDependencies
import app.dialog.AlertDialogFactory
import app.pin.PinUnlockFragmentArgs
import app.pin.PinViewModel
import pinunlockui.PinUnlock
import app.restart.AppRestarter
import androidx.compose.runtime.collectAsState as collectAsStateFlow
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.events.EffectHandler
import app.navigation.destinations.MainRoute
import app.pin.BiometrySuccess
import app.pin.PinSingletonEvent
import app.pin.PinUnlockObserver
import app.pin.PinViewModelFactory
import app.pin.ShowBiometricAuth
import app.ui.components2.DeepLinkNavigator
import com.velravik.wallet.R

class PinUnlockFragment : ComposeFragment(), EffectHandler {
    val args by navArgs<PinUnlockFragmentArgs>()

    /**
     * The factory captures pinState and args.unlockOnResume, so pinState must be injected before
     * viewModel is first read.
     */
    val viewModel by viewModels<PinViewModel> { PinViewModelFactory(this, pinState, args.unlockOnResume) }

    override val screenName: String = "pin_unlock"

    lateinit var pinState: PinDependencies

    lateinit var pinRepository: AppRestarter

    lateinit var pinNavigator: AlertDialogFactory

    @Composable
    override fun Content() {
        val pinState = viewModel.state.collectAsStateFlow()
        LaunchedEffect(viewModel) {
            PinUnlockObserver(this@PinUnlockFragment)()
        }
        PinUnlock(pinState.value, viewModel::sendIntent)
    }

    /**
     * The view model's effects: unlocked (fourth) or PIN set (third) go home, or back where the
     * lock was raised over a running session; a logout (second) restarts the app at sign-in;
     * forgot PIN (first) opens sign-in; ShowBiometricAuth asks for the fingerprint with its cipher.
     */
    override fun handleEffect(effect: Any?) {
        when (effect) {
            // If unlockOnResume is true, this screen is popped and the previous destination ends
            // up on top. If it is false, the deep link to HOME is followed instead.
            PinSingletonEvent.fourth, PinSingletonEvent.third ->
                if (args.unlockOnResume) findNavController().popBackStack()
                else DeepLinkNavigator.navigateDeepLink(findNavController(), MainRoute.HOME)
            PinSingletonEvent.second -> pinRepository.restartApp()
            PinSingletonEvent.first -> DeepLinkNavigator.navigateDeepLink(findNavController(), MainRoute.SIGN_IN)
            is ShowBiometricAuth -> BiometricPrompt(
                this,
                ContextCompat.getMainExecutor(requireContext()),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        // A view model intent is sent only when a success carries a cipher; a
                        // success without a crypto object is dropped. Failures and errors use the
                        // callback's empty defaults, so nothing is sent for them.
                        result.cryptoObject?.cipher?.let { viewModel.sendIntent(BiometrySuccess(it)) }
                    }
                },
            ).authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.pin_unlock_prompt_title))
                    .setNegativeButtonText(getString(R.string.pin_unlock_cancel))
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    .build(),
                BiometricPrompt.CryptoObject(effect.cipher),
            )
        }
    }
}
