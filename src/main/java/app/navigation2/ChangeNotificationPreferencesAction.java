/*
 * Navigation directions that carry one flag. getActionId returns a fixed action id, and
 * getArguments puts isPhoneConfirmed into a new Bundle under the key "isPhoneConfirmed" on each
 * call. equals and hashCode depend only on that flag, so two instances with the same value are
 * interchangeable.
 */
package app.navigation2;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.draw.ToStringFormatter;

public final class ChangeNotificationPreferencesAction implements NavDirections {
    public final boolean isPhoneConfirmed;

    public ChangeNotificationPreferencesAction(boolean z) {
        this.isPhoneConfirmed = z;
    }

    @Override
    public int getActionId() {
        return 2131362182;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeNotificationPreferencesAction)) {
            return false;
        }
        ChangeNotificationPreferencesAction changeNotificationPreferencesAction = (ChangeNotificationPreferencesAction) obj;
        return this.isPhoneConfirmed == changeNotificationPreferencesAction.isPhoneConfirmed;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPhoneConfirmed", this.isPhoneConfirmed);
        return bundle;
    }

    public int hashCode() {
        // Returns 1231 for true and 1237 for false, matching Boolean.hashCode, so equal instances
        // hash alike.
        return !this.isPhoneConfirmed ? 1237 : 1231;
    }

    public String toString() {
        return ToStringFormatter.appendAndBuild(new StringBuilder("ChangeNotificationPreferences(isPhoneConfirmed="), this.isPhoneConfirmed, ')');
    }
}
