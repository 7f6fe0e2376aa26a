package app.flow6;

import app.data.SentryClient;

/**
 * Wraps one SentryClient reference, which is set only in the constructor.
 */
public final class PhoneStateHolder {

    public final SentryClient source;

    public PhoneStateHolder(SentryClient source) {
        this.source = source;
    }
}
