package app.screens2;

import app.core.EmailUpdateEvent;
import app.core.KycFragmentCompanion;

/**
 * Holds the two values passed together; both fields are fixed once built.
 */
public final class SessionHolder {

    public final EmailUpdateEvent client;
    public final KycFragmentCompanion settings;

    public SessionHolder(EmailUpdateEvent client, KycFragmentCompanion settings) {
        this.client = client;
        this.settings = settings;
    }
}
