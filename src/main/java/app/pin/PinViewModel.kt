/*
 * Drives a four-digit PIN unlock screen. Keypad events reach reduce, which edits the PIN kept in
 * SavedStateHandle and submits it once four digits are entered. The PIN path and the biometric
 * path both run DecryptStoredTokenJob against keyRepository viewed as a SessionStore. On success
 * the user profile is loaded and a navigation effect is emitted; a rejected PIN records the
 * remaining attempts instead. Seven private flows are merged into one PinUnlockState, so a change
 * to any of them republishes the screen state.
 */
package app.pin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.unlock.BiometryParams
import app.auth.unlock.LoginBiometryParams
import app.auth.unlock.NoSession
import app.events.EffectHandler
import app.auth.unlock.PasscodeParams
import app.auth4.AuthErrorHandler
import app.biometric.BiometricSource
import app.convert.state.StepStatus
import app.passcode.DecryptStoredTokenJob
import app.passcode.SessionStore
import app.core.holder.ServiceHolder
import errors.ErrorHandler
import app.flow.mapping.ConfigSource
import app.session.BaseFlowHolder
import app.session2.UserIdentityManager
import app.dialog.AlertDialogFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.crypto.Cipher

/**
 * keyRepository must also implement SessionStore, because submitPin, loadSavedPin and verifyCipher
 * cast it and would throw ClassCastException otherwise.
 */
class PinViewModel(
    errorHandlerSignal: AuthErrorHandler,
    alertDialogFactoryFacade: ErrorHandler,
    private val isSetupMode: Boolean,
    private val savedState: SavedStateHandle,
    private val secretKeyProvider: ConfigSource,
    private val profileStore: UserIdentityManager,
    val keyRepository: BiometricSource,
    val analyticsTracker: AlertDialogFactory,
    serviceHolder: ServiceHolder,
) : BaseFlowHolder<PinUnlockState, PinUiEvent, PinBaseEvent>(
    errorHandlerSignal,
    alertDialogFactoryFacade,
), EffectHandler {

    /**
     * Every edit writes through savedState under this same key, and that write is what updates
     * this flow, so the PIN survives process recreation.
     */
    private val pinInput = savedState.getStateFlow(initialValue = "", key = "stateKeyPin")
    /**
     * Becomes true only after a rejected PIN and is reset by any edit; the state exposes it as
     * pinInvalid.
     */
    private val isPinSet = MutableStateFlow(false)
    /**
     * Published as attemptsLeft and stays null until a PIN is rejected or set from outside this
     * class.
     */
    val resultCode = MutableStateFlow<Int?>(null)
    private val stepStatus = MutableStateFlow<StepStatus>(StepStatus.Idle)
    private val showForgotPinDialog = MutableStateFlow<Boolean>(false)
    val isSubmitting = MutableStateFlow(false)

    /**
     * Initial state, with an empty PIN, no error, no attempts count and biometrics hidden.
     */
    override fun getConfig(): PinUnlockState = PinUnlockState(
        pin = "",
        pinInvalid = false,
        loadingStatus = StepStatus.Idle,
        attemptsLeft = null,
        showForgotPinDialog = false,
        canAuthenticateWithBiometrics = false,
        fingerprintButtonVisible = false,
    )
    /**
     * True only for exactly four digits: "1234" is true, while "123" and "12a4" are false.
     * isSubmitting does not change the result and only causes it to be recomputed.
     */
    private val validatedPin = combine(pinInput, isSubmitting) { pinText, _ ->
        val pinTextValid = pinText.length == 4 && pinText.all { it.isDigit() }
        pinTextValid}
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Final reactive state
    val state: StateFlow<PinUnlockState> = toStateFlow(
        combine(
            pinInput, isPinSet, stepStatus, resultCode, showForgotPinDialog, isSubmitting, validatedPin
        ) { values ->
            PinUnlockState(
                pin = values[0] as String,
                pinInvalid = values[1] as Boolean,
                loadingStatus = values[2] as StepStatus,
                attemptsLeft = values[3] as Int?,
                showForgotPinDialog = values[4] as Boolean,
                canAuthenticateWithBiometrics = values[5] as Boolean,
                fingerprintButtonVisible = values[6] as Boolean,
            )
        },
        this,
    )

    /**
     * Blanks the user_id and email attributes and the user id on the service, if one is present,
     * before anything else runs.
     */
    init {
        ServiceHolder.service?.setAttribute("user_id", "")
        ServiceHolder.service?.setAttribute("email", "")
        ServiceHolder.service?.setUserId("")
        // Both coroutines start on viewModelScope at once, so neither waits for the other.
        viewModelScope.launch { checkBiometricAvailability() }
        viewModelScope.launch { getRemainingAttemptsOnInit() }
    }

    override suspend fun reduce(action: PinUiEvent) {
        when (action) {
            // Digit input with auto-submit
            is KeyboardInput -> {
                // Digits beyond the fourth are ignored. For example, "123" plus "4" gives "1234",
                // which is stored and passed straight to submitPin, so the flow does not have to
                // catch up first.
                val currentPin = pinInput.value
                if (currentPin.length < 4) {
                    val newPin = currentPin + action.digit
                    savedState["stateKeyPin"] = newPin
                    isPinSet.value = false

                    // Auto-submit when complete
                    if (newPin.length == 4) {
                        submitPin(newPin)
                    }
                }
            }
            // Delete the last digit
            PinControlEvent.first -> {
                val currentPin = pinInput.value
                // Deleting from an empty PIN does nothing.
                if (currentPin.isNotEmpty()) {
                    val newPin = currentPin.dropLast(1)
                    savedState["stateKeyPin"] = newPin
                    isPinSet.value = false
                }
            }
            // Clear all pin digits
            PinControlEvent.second -> {
                savedState["stateKeyPin"] = ""
                isPinSet.value = false
            }
            // UI events - navigation
            PinControlEvent.third -> handleEffect(PinSingletonEvent.first)
            // UI events - logout
            PinControlEvent.fourth -> logout()

            is BiometrySuccess -> {
                val cipher = action.cipher
                // The cipher comes back from the biometric prompt that loadSavedPin requested.
                verifyCipher(cipher)
            }

            is ShowForgotPinDialog -> {
                showForgotPinDialog.value = action.show
            }

            PinControlEvent.fifth -> loadSavedPin()
        }
    }

    private suspend fun getRemainingAttemptsOnInit() = PinAttemptsObserver(this)()

    suspend fun submitPin(pin: String) {
        stepStatus.value = StepStatus.Verifying

        val passcodeParam = PasscodeParams(passcode = pin)
        // True when the stored token could be decrypted with this passcode.
        val isPasscodeDecrypted = DecryptStoredTokenJob(passcodeParam, keyRepository as SessionStore).run()
        if (isPasscodeDecrypted) {
            loadUserProfile()
            return
        } else {
            // Handle the error case
            val attempts = (keyRepository as SessionStore).getRemainingAttempts()
            // On rejection the input is cleared first, then the error flag is raised and the
            // status is set to Done, so the screen shows an empty PIN with the error. For example,
            // 3 remaining attempts make attemptsLeft 3.
            clearPinInput()
            isPinSet.value = true
            stepStatus.value = StepStatus.Done
            // An attempts value of 5 is shown as 0
            if (attempts == 5) {
                resultCode.value = 0
            } else {
                resultCode.value = attempts
            }
            return
        }
    }

    private suspend fun checkBiometricAvailability() = BiometricAvailabilityCheck(this)()

    suspend fun loadSavedPin() {
        // A null cipher means no biometric prompt is requested.
        val cipher = (keyRepository as SessionStore).createCipher()
        cipher?.let {
            handleEffect(ShowBiometricAuth(cipher.cipher))
        }
    }

    suspend fun verifyCipher(cipher: Cipher) {
        val biometryParam = BiometryParams(
            loginParams = LoginBiometryParams(cipher)
        )

        // A failed biometric decrypt returns without touching attempts, status or input.
        val isCipherDecrypted = DecryptStoredTokenJob(biometryParam, keyRepository as SessionStore).run()
        if (isCipherDecrypted) {
            loadUserProfile()
            return
        } else {
            return
        }
    }

    /**
     * The session store's state while this screen is open (PinAttemptsObserver): a session that is
     * cleared, as after the fifth wrong PIN, signs the user out.
     */
    override fun handleEffect(effect: Any?) {
        if (effect == NoSession) viewModelScope.launch { logout() }
    }

    private fun clearPinInput() {
        savedState["stateKeyPin"] = ""
        isPinSet.value = false
    }

    /** The sign-out that the fifth wrong PIN leads to (PinFourthStepContinuation resumes it). */
    suspend fun clearProfile() = logout()

    private suspend fun logout() {
        // The stored session is cleared and the profile store is told about the logout before the
        // effect is emitted.
        keyRepository.clear()
        profileStore.onUserLoggedOut()
        handleEffect(PinSingletonEvent.second)
    }

    suspend fun loadUserProfile() {
        try {
            // Only the first emitted profile is used; if loading fails, the error is logged and
            // unlocking proceeds anyway.
            val userProfileModel = secretKeyProvider.source.flow().first()
            profileStore.onUserLoaded(userProfileModel)
        } catch (e: Throwable) {
            Timber.e(e, "Failed to retrieve user profile")
        } finally {
            // Because this runs in finally, navigation, clearing the input and resetting the
            // status to Idle happen even when the profile could not be loaded.
            emitNavigation()
            clearPinInput()
            stepStatus.value = StepStatus.Idle
        }
    }

    private suspend fun emitNavigation() {
        // Setup mode reports success, otherwise the screen unlocks
        if (isSetupMode) {
            handleEffect(PinSingletonEvent.third)
        } else {
            handleEffect(PinSingletonEvent.fourth)
        }
    }

}
