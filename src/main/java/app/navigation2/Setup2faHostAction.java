/*
 * Navigation directions that carry a TwoFactorAuthType. getActionId returns a fixed action id, and
 * getArguments stores authType under the key "authType". equals compares authType by reference and
 * hashCode delegates to it, so authType must be non-null for hashing.
 */
package app.navigation2;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velravik.domain.features.usersettings.TwoFactorAuthType;

import java.io.Serializable;

public final class Setup2faHostAction implements NavDirections {
    public final TwoFactorAuthType authType;

    public Setup2faHostAction(TwoFactorAuthType authType) {
        this.authType = authType;
    }

    @Override
    public int getActionId() {
        return 2131361919;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Setup2faHostAction)) {
            return false;
        }
        Setup2faHostAction setup2faHostAction = (Setup2faHostAction) obj;
        return this.authType == setup2faHostAction.authType;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from the declared class, not from the stored value. Parcelable is
        // tried first, then Serializable; if TwoFactorAuthType implements neither, every call
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TwoFactorAuthType.class)) {
            bundle.putParcelable("authType", (Parcelable) (Object) this.authType);
        } else if (Serializable.class.isAssignableFrom(TwoFactorAuthType.class)) {
            bundle.putSerializable("authType", this.authType);
        } else {
            throw new UnsupportedOperationException(TwoFactorAuthType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public int hashCode() {
        return this.authType.hashCode();
    }

    public String toString() {
        return "ActionSetup2faHost(authType=" + this.authType + ")";
    }
}
