/*
 * Reads and clears an encrypted passcode and its IV in the prefs store, under keys built once from
 * the class's canonical name. getCredentials returns a value only when both strings are present,
 * and clearCredentials removes both. Keys for session data, session IV and attempts are also
 * defined here.
 */
package session.storage;

import app.draw.ToStringFormatter;
import kyc.KycFlowState;
import crypto.EncryptedPasscode;
import kotlin.Unit;

public final class SessionStorage {
    public static final String attemptsKey;
    public static final String passcodeIvKey;
    public static final String passcodeKey;
    public static final String sessionDataKey;
    public static final String sessionIvKey;
    public final KycFlowState prefs;

    static {
        // The keys depend on the canonical class name, so renaming or moving this class changes
        // every key and leaves previously stored values unreachable.
        String canonicalName = SessionStorage.class.getCanonicalName();
        sessionDataKey = ToStringFormatter.formatKey(canonicalName, "KEY_SESSION_DATA");
        sessionIvKey = ToStringFormatter.formatKey(canonicalName, "KEY_SESSION_IV");
        passcodeKey = ToStringFormatter.formatKey(canonicalName, "KEY_PASSCODE");
        passcodeIvKey = ToStringFormatter.formatKey(canonicalName, "KEY_PASSCODE_IV");
        attemptsKey = ToStringFormatter.formatKey(canonicalName, "KEY_ATTEMPTS");
    }

    public SessionStorage(KycFlowState prefs) {
        this.prefs = prefs;
    }

    public final EncryptedPasscode getCredentials() {
        String passcode = this.prefs.getString(passcodeKey, null);
        if (passcode == null) {
            return null;
        } else {
            String passcodeIv = this.prefs.getString(passcodeIvKey, null);
            // If the passcode is present but its IV is missing, the result is null rather than an
            // incomplete pair.
            if (passcodeIv != null) return new EncryptedPasscode(passcode, passcodeIv);
            return null;
        }
    }

    public final Unit clearCredentials() {
        // Both keys are removed, so any later getCredentials call returns null until new values
        // are written.
        this.prefs.remove(passcodeKey);
        this.prefs.remove(passcodeIvKey);
        return Unit.INSTANCE;
    }
}
