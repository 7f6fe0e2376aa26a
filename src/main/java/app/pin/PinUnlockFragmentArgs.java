/*
 * Navigation arguments with a single boolean, unlockOnResume, built from a Bundle and compared,
 * hashed and printed by that flag.
 */
package app.pin;

import app.data.Helpers;
import app.draw.ToStringFormatter;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NavArgs;

public final class PinUnlockFragmentArgs implements NavArgs {
    public final boolean unlockOnResume;

    public PinUnlockFragmentArgs(boolean z) {
        this.unlockOnResume = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PinUnlockFragmentArgs) && this.unlockOnResume == ((PinUnlockFragmentArgs) obj).unlockOnResume;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so this hash
        // agrees with hashing the boxed flag.
        return this.unlockOnResume ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return ToStringFormatter.appendField(new StringBuilder("PinUnlockFragmentArgs(unlockOnResume="), this.unlockOnResume, ')');
    }

    @NotNull
    public static final PinUnlockFragmentArgs fromBundle(@NotNull Bundle bundle) {
        boolean z;
        // The flag is read only when the key is present. Otherwise it defaults to false instead of
        // failing.
        if (Helpers.hasBundleKey(bundle, "unlockOnResume", PinUnlockFragmentArgs.class)) {
            z = bundle.getBoolean("unlockOnResume");
        } else {
            z = false;
        }
        return new PinUnlockFragmentArgs(z);
    }
}
