/*
 * Navigation arguments for the verification hub holding one flag, resetNavigation, read from a
 * Bundle by fromBundle and compared, hashed and printed by that flag alone.
 */
package app.ui.bindings2;

import android.os.Bundle;

import app.draw.ToStringFormatter;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

public final class VerificationHubFragmentArgs implements NavArgs {
    @NotNull
    public static final VerificationHubFragmentArgsCompanion Companion = new VerificationHubFragmentArgsCompanion();
    public final boolean resetNavigation;

    public VerificationHubFragmentArgs(boolean z) {
        this.resetNavigation = z;
    }

    @NotNull
    public static final VerificationHubFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Companion.getClass();
        bundle.setClassLoader(VerificationHubFragmentArgs.class.getClassLoader());
        // A missing key yields false, so an empty bundle gives resetNavigation false.
        boolean z = bundle.containsKey("resetNavigation") ? bundle.getBoolean("resetNavigation") : false;
        return new VerificationHubFragmentArgs(z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationHubFragmentArgs)) {
            return false;
        }
        return this.resetNavigation == ((VerificationHubFragmentArgs) obj).resetNavigation;
    }

    public final int hashCode() {
        // Matches Boolean.hashCode: true gives 1231, false 1237, keeping hashCode consistent with
        // equals.
        return this.resetNavigation ? 1231 : 1237;
    }

    public final String toString() {
        // Output starts with the class name and field label, then the flag, closed by a
        // parenthesis.
        return ToStringFormatter.appendAndClose(new StringBuilder("VerificationHubFragmentArgs(resetNavigation="), this.resetNavigation, ')');
    }
}
