/*
 * Chooses a new fragment injector from the kind fixed at construction, sharing the factory's
 * RootComponent; the fragment argument is not consulted. Kinds 0 through 8 are listed explicitly.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;
import app.fragment2.FragmentNavigatorFactory;

// Picks the fragment injector for the fragment kind given at construction.
public final class VideoWalletFragmentFactory implements FragmentNavigatorFactory {
    public final int kind;
    public final RootComponent deps;

    public VideoWalletFragmentFactory(RootComponent deps, int kind) {
        this.kind = kind;
        this.deps = deps;
    }

    @Override
    public final FragmentNavigator create(Fragment fragment) {
        // Any kind outside 0..8, e.g. 9, falls to the default; default is only taken when no case
        // matches, wherever it appears.
        switch (kind) {
            default:
                // Kind 4 reaches the same class with 18 in place of 19.
                return new SecondaryFragmentInjector(deps, 19);
            case 2:
                return new MainFragmentInjector(deps, 18);
            case 1:
                return new HostFragmentInjector(deps, 17);
            case 7:
                return new HostFragmentInjector(deps, 18);
            case 3:
                return new ProvidingFragmentInjector(deps, 7);
            case 6:
                return new MainFragmentInjector2(deps, 18);
            case 4:
                return new SecondaryFragmentInjector(deps, 18);
            case 5:
                return new SwitchFragmentInjector(deps, 18);
            case 8:
                return new MainFragmentInjector(deps, 19);
            case 0:
                return new FragmentMembersInjector(deps, 6);
        }
    }
}
