/*
 * Navigation command that opens notification settings, telling them whether the account has a
 * non-empty phone number. Two commands are equal when the flag matches.
 */
package account;

import app.draw.ToStringFormatter;

public final class NotificationsState extends AccountCommand {
    public final boolean isPhoneConfirmed;

    public NotificationsState(boolean isPhoneConfirmed) {
this.isPhoneConfirmed = isPhoneConfirmed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationsState)) {
            return false;
        }
        NotificationsState state = (NotificationsState) other;
        return isPhoneConfirmed == state.isPhoneConfirmed;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode's values, keeping hashing consistent with equals.
        return isPhoneConfirmed ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringFormatter.format(new StringBuilder("Notifications(isPhoneConfirmed="), isPhoneConfirmed, ')');
    }

}
