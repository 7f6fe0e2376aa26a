/*
 * Login-state event for fingerprint login being available, carrying whether it is switched on;
 * FingerprintStatus maps it to ENABLED or DISABLED.
 */
package account;

import app.draw.ToStringFormatter;

public final class AvailableState extends AccountEvent {
    public final boolean isEnabled;

    public AvailableState(boolean isEnabled) {
this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableState)) {
            return false;
        }
        AvailableState state = (AvailableState) other;
        return isEnabled == state.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode, so equal states hash alike.
        return isEnabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringFormatter.format(new StringBuilder("Available(isEnabled="), isEnabled, ')');
    }

}
