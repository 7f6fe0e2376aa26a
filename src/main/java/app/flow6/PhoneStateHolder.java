package app.flow6;

import app.data.PhoneComponent;

/**
 * Wraps one PhoneComponent reference, which is set only in the constructor.
 */
public final class PhoneStateHolder {

    public final PhoneComponent source;

    public PhoneStateHolder(PhoneComponent source) {
        this.source = source;
    }
}
