package app.prefs;

import kyc.KycFlowState;

/**
 * The signed-in user's stored identity lives in the app's key-value store.
 */
public final class PreferencesHolder {
    public final KycFlowState store;

    public PreferencesHolder(KycFlowState store) {
        this.store = store;
    }

    public final KycFlowState getPrefs() {
        return store;
    }

    /** The signed-in user's email, as UserIdentityManager stored it; null when signed out. */
    public final String getEmail() {
        return store.getString("userEmail", null);
    }
}
