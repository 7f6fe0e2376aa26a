/*
 * Gives a navigator factory whose create never returns: every call throws a ClassCastException,
 * whatever fragment is passed.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;
import app.fragment2.FragmentNavigatorFactory;

public final class FailingInjectorFactory implements FragmentNavigatorFactory {
    @Override // app.fragment2.FragmentNavigatorFactory
    public final FragmentNavigator create(Fragment fragment) {
        throw new ClassCastException();
    }
}
