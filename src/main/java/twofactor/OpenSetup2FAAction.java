/*
 * Navigation action carrying one TwoFactorAuthType. It reports a fixed action id and packs the
 * type into a Bundle under the key authType.
 */
package twofactor;

import android.os.Bundle;
import android.os.Parcelable;

import com.velravik.domain.features.usersettings.TwoFactorAuthType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class OpenSetup2FAAction implements NavDirections {

    public final TwoFactorAuthType authType;

    public OpenSetup2FAAction(TwoFactorAuthType authType) {
        this.authType = authType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenSetup2FAAction)) return false;

        // Equal only when both hold the very same authType object, since the comparison is by
        // reference.
        return authType == ((OpenSetup2FAAction) o).authType;
    }

    @Override
    public final int getActionId() {
        return 2131363031;
    }

    @Override
    public final Bundle getArguments() {
        Bundle b = new Bundle();
        // The branch is chosen from the class, not the value, so every call takes the same one,
        // and Parcelable wins if both apply. A type that is neither always throws.
        if (Parcelable.class.isAssignableFrom(TwoFactorAuthType.class)) {
            b.putParcelable("authType", (Parcelable) (Object) authType);
        } else if (Serializable.class.isAssignableFrom(TwoFactorAuthType.class)) {
            b.putSerializable("authType", authType);
        } else {
            throw new UnsupportedOperationException(TwoFactorAuthType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        return b;
    }

    @Override
    public final int hashCode() {
        // authType must be non-null here, or hashCode throws NullPointerException.
        return authType.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSetup2FAFragment(authType=" + authType + ")";
    }
}
