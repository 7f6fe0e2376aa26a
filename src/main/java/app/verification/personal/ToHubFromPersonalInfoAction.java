/*
 * A navigation direction to the hub action that always carries resetNavigation set to true.
 */
package app.verification.personal;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class ToHubFromPersonalInfoAction implements NavDirections {
    @Override
    public final int getActionId() {
        return R.id.action_toHubFromPersonalInfo;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key and value are fixed; instances have no fields, so every one builds the same
        // bundle.
        bundle.putBoolean("resetNavigation", true);
        return bundle;
    }

    /**
     * Every instance equals every other, which matches the identical arguments they all produce.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToHubFromPersonalInfoAction)) {
            return false;
        }
        ((ToHubFromPersonalInfoAction) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), the hash of the one fixed argument; a constant hash
        // stays consistent with equals.
        return 1231;
    }

    @Override
    public final String toString() {
        return "ActionToHubFromPersonalInfo(resetNavigation=true)";
    }
}
