/*
 * Holds the required authType argument for the setup host screen and rebuilds it from a Bundle. It
 * validates the key, the type's class and the value, in that order.
 */
package twofactor;

import android.os.Bundle;
import android.os.Parcelable;

import com.velravik.domain.features.usersettings.TwoFactorAuthType;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

public final class Setup2FAHostFragmentArgs implements NavArgs {

    public final TwoFactorAuthType authType;

    public Setup2FAHostFragmentArgs(
            @NotNull TwoFactorAuthType authType
    ) {
        this.authType = authType;
    }

    /**
     * Throws IllegalArgumentException when the key is absent or maps to null, and
     * UnsupportedOperationException when TwoFactorAuthType is neither Parcelable nor Serializable.
     * It throws ClassCastException when the stored value has another type.
     */
    @NotNull
    public static final Setup2FAHostFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Set before reading, so a Parcelable or Serializable value stored in the bundle is
        // resolved with this class's loader.
        bundle.setClassLoader(Setup2FAHostFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("authType")) {
            throw new IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(TwoFactorAuthType.class)
                && !Serializable.class.isAssignableFrom(TwoFactorAuthType.class)) {
            throw new UnsupportedOperationException(TwoFactorAuthType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the value whichever way it was stored, so reading needs no Parcelable
        // or Serializable branch.
        TwoFactorAuthType authType = (TwoFactorAuthType) bundle.get("authType");
        if (authType == null) {
            throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
        }
        return new Setup2FAHostFragmentArgs(authType);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Setup2FAHostFragmentArgs)) return false;

        // Equal only when both hold the very same authType object.
        return authType == ((Setup2FAHostFragmentArgs) o).authType;
    }

    @Override
    public final int hashCode() {
        return authType.hashCode();
    }

    @Override
    public final String toString() {
        return "Setup2FAHostFragmentArgs(authType=" + authType + ")";
    }

    @NotNull public static final Setup2FAHostFragmentArgsCompanion Companion = new Setup2FAHostFragmentArgsCompanion();
}
