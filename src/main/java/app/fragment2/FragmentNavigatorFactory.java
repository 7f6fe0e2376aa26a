/*
 * Creates a FragmentNavigator bound to the given Fragment.
 */
package app.fragment2;

import androidx.fragment.app.Fragment;

public interface FragmentNavigatorFactory {
    FragmentNavigator create(Fragment fragment);
}
