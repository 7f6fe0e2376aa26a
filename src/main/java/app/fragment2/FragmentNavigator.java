/*
 * Declares a single method that navigates to a given Fragment.
 */
package app.fragment2;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator {
    void navigate(Fragment fragment);
}
