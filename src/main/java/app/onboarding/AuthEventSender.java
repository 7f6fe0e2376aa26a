/*
 * Saves login tokens by publishing an AuthorizedUnlocked state, built from the access and refresh
 * tokens, to the session state flow of the biometric source. saveTokens delegates to the static
 * sendEvent, which returns Unit without suspending.
 */
package app.onboarding;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.auth.AuthService;
import app.auth.unlock.AuthorizedUnlocked;
import app.biometric.BiometricSource;
import app.passcode.SessionStore;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AuthEventSender {

    public final AuthService navigator;
    public final BiometricSource repository;
    public final RefreshCallAdapter cache;

    public AuthEventSender(AuthService navigator, BiometricSource repository) {
        this.navigator = navigator;
        this.repository = repository;
        // The cache is created here, not injected like the other two fields.
        this.cache = new RefreshCallAdapter(8);
    }

    public static Unit sendEvent(AuthEventSender authEventSender, String str, String str2) {
        // The repository must be a SessionStore, or this cast throws ClassCastException.
        MutableStateFlow mutableStateFlow = ((SessionStore) authEventSender.repository).getSessionState();
        AuthorizedUnlocked state = new AuthorizedUnlocked(str, str2);
        // StateFlow keeps only the latest value, and setting a value equal to the current one does
        // not notify collectors.
        mutableStateFlow.setValue(state);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }

    /** Saves the tokens of a finished login or sign-up: the session state becomes unlocked with them. */
    public final Unit saveTokens(String accessToken, String refreshToken) {
        return sendEvent(this, accessToken, refreshToken);
    }
}
