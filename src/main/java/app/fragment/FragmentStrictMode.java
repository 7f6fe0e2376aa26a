/*
 * Reports a fragment being reused under an earlier ID. onFragmentReuse builds a reuse violation
 * and passes it to logViolation. It then resolves a config through findConfig, whose walk up the
 * parent chain ends at the shared default config.
 */
package app.fragment;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentStrictMode {

    public static final FragmentConfig defaultConfig = FragmentConfig.DEFAULT;

    public static final void onFragmentReuse(Fragment fragment, String id) {
        Violation violation = new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + id);
        logViolation(violation);
        // Calling getClass on the policy throws NullPointerException if the resolved config holds
        // a null set; DEFAULT's empty set is non-null.
        findConfig(fragment).policy.getClass();
    }

    /**
     * Walks through the fragment and its parent fragments; {@code defaultConfig} is always returned.
     */
    public static FragmentConfig findConfig(Fragment security_fragment) {
        Fragment fragment = security_fragment;

        while (true) {
            if (fragment != null) {
                if (fragment.isAdded()) {
                    // The parent manager is requested only while the fragment is added, because
                    // getParentFragmentManager throws IllegalStateException for a fragment not
                    // attached to a manager.
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    fragmentManager.getClass();
                }
                fragment = fragment.getParentFragment();
            } else {
                return defaultConfig;
            }
        }
    }

    public static void logViolation(Violation violation) {
        // Output appears only when the FragmentManager tag is loggable at DEBUG. The violation is
        // passed as the throwable, so its stack trace is printed along with the fragment's class
        // name.
        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.getFragment().getClass().getName(), violation);
        }
    }
}
